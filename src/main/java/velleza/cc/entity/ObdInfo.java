/*
 * Carries one set of vehicle diagnostic readings as 67 string fields, V001 to V067, each
 * documented with its quantity and unit. Every value stays text: no getter parses a number, no
 * setter validates or converts, and nothing ties one field to another. The fields are public and
 * each also has a plain getter and setter; toString renders the whole record as JSON through
 * JsonMapper. The class is Java-serializable with a fixed id.
 */
package velleza.cc.entity;

import java.io.Serializable;

import velleza.cc.common.JsonMapper;

/**
 * Strings hold even values documented as percentages, temperatures or speeds, so null, an empty
 * string and non-numeric text all fit; callers doing arithmetic must parse each value and handle
 * those cases themselves.
 */
public class ObdInfo implements Serializable {

    /**
     * Fixed at 1, so adding or removing fields keeps it unchanged; older serialized forms still
     * load, and fields they lack are left null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 故障码
     */
    public String V001;
    /**
     * 发动机负荷(%)
     */
    public String V002;
    /**
     * 发动机冷却液温度(℃)
     */
    public String V003;
    /**
     * 燃油修正(%)
     */
    public String V004;
    /**
     * 燃油压力（kPa-gauge）
     */
    public String V005;
    /**
     * 进气歧管绝对压力（kPa）
     */
    public String V006;
    /**
     * 发动机扭矩（rpm）
     */
    public String V007;
    /**
     * 长期燃油修正（%）
     */
    public String V008;
    /**
     * 进气温度（℃）
     */
    public String V009;
    /**
     * 空气流量（g/S）
     */
    public String V010;
    /**
     * 车辆速度（KM/H）
     */
    public String V011;
    /**
     * 进气歧管压力（KPa）
     */
    public String V012;
    /**
     * 点火提前角（度）
     */
    public String V013;
    /**
     * 进气歧管修正（%）
     */
    public String V014;
    /**
     * 节气门开度（%）
     */
    public String V015;
    /**
     * 相对节气门开度（%）
     */
    public String V016;
    /**
     * 绝对节气门开度B（%）
     */
    public String V017;
    /**
     * 绝对节气门开度C（%）
     */
    public String V018;
    /**
     * 加速踏板D（%）
     */
    public String V019;
    /**
     * 加速踏板E（%）
     */
    public String V020;
    /**
     * 加速踏板F（%）
     */
    public String V021;
    /**
     * 油门操纵杆位置（%）
     */
    public String V022;
    /**
     * 发动机净扭距（%）
     */
    public String V023;
    /**
     * 发动机摩擦扭距（%）
     */
    public String V024;
    /**
     * 发动机参数A（%）
     */
    public String V025;
    /**
     * 发动机参数B（%）
     */
    public String V026;
    /**
     * 发动机参数C（）
     */
    public String V027;
    /**
     * 发动机参数D（）
     */
    public String V028;
    /**
     * 发动机参数E（）
     */
    public String V029;
    /**
     * 车辆参数A(时)
     */
    public String V030;
    /**
     * 车辆参数B(千米)
     */
    public String V031;
    /**
     * 车辆参数C(公顷)
     */
    public String V032;
    /**
     * 车辆参数D(%)
     */
    public String V033;
    /**
     * 车辆参数E()
     */
    public String V034;
    /**
     * 车辆参数F()
     */
    public String V035;
    /**
     * 车辆参数G()
     */
    public String V036;
    /**
     * 车辆参数H()
     */
    public String V037;
    /**
     * 车辆参数I()
     */
    public String V038;
    /**
     * 氧传感器A(%)
     */
    public String V039;
    /**
     * 氧传感器B(%)
     */
    public String V040;
    /**
     * 氧传感器C(%)
     */
    public String V041;
    /**
     * 氧传感器D(%)
     */
    public String V042;
    /**
     * 氧传感器E(%)
     */
    public String V043;
    /**
     * 氧传感器F(%)
     */
    public String V044;
    /**
     * 氧传感器G(%)
     */
    public String V045;
    /**
     * 氧传感器H(%)
     */
    public String V046;
    /**
     * 氧传感器I(%)
     */
    public String V047;
    /**
     * 氧传感器当量比例
     */
    public String V048;
    /**
     * 长期燃油修正－班1（%）
     */
    public String V049;
    /**
     * 长期燃油修正－班2（%）
     */
    public String V050;
    /**
     * 短期燃油修正－班1（%）
     */
    public String V051;
    /**
     * 短期燃油修正－班2（%）
     */
    public String V052;
    /**
     * 燃烧室绝对温度（℃）
     */
    public String V053;
    /**
     * 发动机排气再循环（%）
     */
    public String V054;
    /**
     * 发动机排气再循环误差（%）
     */
    public String V055;
    /**
     * 进气调节阀（%）
     */
    public String V056;
    /**
     * 排气回流阀（%）
     */
    public String V057;
    /**
     * 油气量（%）
     */
    public String V058;
    /**
     * 喷射油量（%）
     */
    public String V059;
    /**
     * 废气侧涡轮增压（%）
     */
    public String V060;
    /**
     * 涡轮机入口温度（℃）
     */
    public String V061;
    /**
     * 催化剂温度Bank1－传感器1（℃）
     */
    public String V062;
    /**
     * 催化剂温度Bank1－传感器2（℃）
     */
    public String V063;
    /**
     * 催化剂温度Bank2－传感器1（℃）
     */
    public String V064;
    /**
     * 催化剂温度Bank2－传感器2（℃）
     */
    public String V065;
    /**
     * TCM/PCM数据
     */
    public String V066;
    /**
     * 越位状态码（INT）
     */
    public String V067;

    /**
     * Returns the stored string with no parsing; the fault-code text is not split into separate
     * codes here, and a reading never set comes back as null.
     */
    public String getV001() {
        return V001;
    }

    public String getV002() {
        return V002;
    }

    public String getV003() {
        return V003;
    }

    public String getV004() {
        return V004;
    }

    public String getV005() {
        return V005;
    }

    public String getV006() {
        return V006;
    }

    public String getV007() {
        return V007;
    }

    public String getV008() {
        return V008;
    }

    public String getV009() {
        return V009;
    }

    public String getV010() {
        return V010;
    }

    public String getV011() {
        return V011;
    }

    public String getV012() {
        return V012;
    }

    public String getV013() {
        return V013;
    }

    public String getV014() {
        return V014;
    }

    public String getV015() {
        return V015;
    }

    public String getV016() {
        return V016;
    }

    public String getV017() {
        return V017;
    }

    public String getV018() {
        return V018;
    }

    public String getV019() {
        return V019;
    }

    public String getV020() {
        return V020;
    }

    public String getV021() {
        return V021;
    }

    public String getV022() {
        return V022;
    }

    public String getV023() {
        return V023;
    }

    public String getV024() {
        return V024;
    }

    /**
     * V025 to V038 are lettered parameter slots that only store text; nothing here assigns them
     * behaviour beyond storage.
     */
    public String getV025() {
        return V025;
    }

    public String getV026() {
        return V026;
    }

    public String getV027() {
        return V027;
    }

    public String getV028() {
        return V028;
    }

    public String getV029() {
        return V029;
    }

    public String getV030() {
        return V030;
    }

    public String getV031() {
        return V031;
    }

    public String getV032() {
        return V032;
    }

    public String getV033() {
        return V033;
    }

    public String getV034() {
        return V034;
    }

    public String getV035() {
        return V035;
    }

    public String getV036() {
        return V036;
    }

    public String getV037() {
        return V037;
    }

    public String getV038() {
        return V038;
    }

    /**
     * V039 to V047 are nine separate strings with no array or index over them, so code that
     * handles every sensor must call each getter by name.
     */
    public String getV039() {
        return V039;
    }

    public String getV040() {
        return V040;
    }

    public String getV041() {
        return V041;
    }

    public String getV042() {
        return V042;
    }

    public String getV043() {
        return V043;
    }

    public String getV044() {
        return V044;
    }

    public String getV045() {
        return V045;
    }

    public String getV046() {
        return V046;
    }

    public String getV047() {
        return V047;
    }

    public String getV048() {
        return V048;
    }

    /**
     * V049 to V052 keep the long- and short-term values for two banks as four independent fields;
     * V004 and V008 are stored apart from them and are not derived from them.
     */
    public String getV049() {
        return V049;
    }

    public String getV050() {
        return V050;
    }

    public String getV051() {
        return V051;
    }

    public String getV052() {
        return V052;
    }

    public String getV053() {
        return V053;
    }

    public String getV054() {
        return V054;
    }

    public String getV055() {
        return V055;
    }

    public String getV056() {
        return V056;
    }

    public String getV057() {
        return V057;
    }

    public String getV058() {
        return V058;
    }

    public String getV059() {
        return V059;
    }

    public String getV060() {
        return V060;
    }

    public String getV061() {
        return V061;
    }

    public String getV062() {
        return V062;
    }

    public String getV063() {
        return V063;
    }

    /**
     * V062 to V065 cover two banks by two sensors as four independent fields; nothing compares or
     * combines them.
     */
    public String getV064() {
        return V064;
    }

    public String getV065() {
        return V065;
    }

    public String getV066() {
        return V066;
    }

    /**
     * The value is documented as an int but held as a string, so a caller must parse it, for
     * example with Integer.parseInt, and handle NumberFormatException on bad text.
     */
    public String getV067() {
        return V067;
    }

    /**
     * Setters overwrite unconditionally; passing null clears a reading, and a cleared value cannot
     * be told apart from one never set.
     */
    public void setV001(String v001) {
        V001 = v001;
    }

    public void setV002(String v002) {
        V002 = v002;
    }

    public void setV003(String v003) {
        V003 = v003;
    }

    public void setV004(String v004) {
        V004 = v004;
    }

    public void setV005(String v005) {
        V005 = v005;
    }

    public void setV006(String v006) {
        V006 = v006;
    }

    public void setV007(String v007) {
        V007 = v007;
    }

    public void setV008(String v008) {
        V008 = v008;
    }

    public void setV009(String v009) {
        V009 = v009;
    }

    public void setV010(String v010) {
        V010 = v010;
    }

    public void setV011(String v011) {
        V011 = v011;
    }

    public void setV012(String v012) {
        V012 = v012;
    }

    public void setV013(String v013) {
        V013 = v013;
    }

    public void setV014(String v014) {
        V014 = v014;
    }

    public void setV015(String v015) {
        V015 = v015;
    }

    public void setV016(String v016) {
        V016 = v016;
    }

    public void setV017(String v017) {
        V017 = v017;
    }

    public void setV018(String v018) {
        V018 = v018;
    }

    public void setV019(String v019) {
        V019 = v019;
    }

    public void setV020(String v020) {
        V020 = v020;
    }

    public void setV021(String v021) {
        V021 = v021;
    }

    public void setV022(String v022) {
        V022 = v022;
    }

    public void setV023(String v023) {
        V023 = v023;
    }

    public void setV024(String v024) {
        V024 = v024;
    }

    public void setV025(String v025) {
        V025 = v025;
    }

    public void setV026(String v026) {
        V026 = v026;
    }

    public void setV027(String v027) {
        V027 = v027;
    }

    public void setV028(String v028) {
        V028 = v028;
    }

    public void setV029(String v029) {
        V029 = v029;
    }

    public void setV030(String v030) {
        V030 = v030;
    }

    public void setV031(String v031) {
        V031 = v031;
    }

    public void setV032(String v032) {
        V032 = v032;
    }

    public void setV033(String v033) {
        V033 = v033;
    }

    public void setV034(String v034) {
        V034 = v034;
    }

    public void setV035(String v035) {
        V035 = v035;
    }

    public void setV036(String v036) {
        V036 = v036;
    }

    public void setV037(String v037) {
        V037 = v037;
    }

    public void setV038(String v038) {
        V038 = v038;
    }

    public void setV039(String v039) {
        V039 = v039;
    }

    public void setV040(String v040) {
        V040 = v040;
    }

    public void setV041(String v041) {
        V041 = v041;
    }

    public void setV042(String v042) {
        V042 = v042;
    }

    public void setV043(String v043) {
        V043 = v043;
    }

    public void setV044(String v044) {
        V044 = v044;
    }

    public void setV045(String v045) {
        V045 = v045;
    }

    public void setV046(String v046) {
        V046 = v046;
    }

    public void setV047(String v047) {
        V047 = v047;
    }

    public void setV048(String v048) {
        V048 = v048;
    }

    public void setV049(String v049) {
        V049 = v049;
    }

    public void setV050(String v050) {
        V050 = v050;
    }

    public void setV051(String v051) {
        V051 = v051;
    }

    public void setV052(String v052) {
        V052 = v052;
    }

    public void setV053(String v053) {
        V053 = v053;
    }

    public void setV054(String v054) {
        V054 = v054;
    }

    public void setV055(String v055) {
        V055 = v055;
    }

    public void setV056(String v056) {
        V056 = v056;
    }

    public void setV057(String v057) {
        V057 = v057;
    }

    public void setV058(String v058) {
        V058 = v058;
    }

    public void setV059(String v059) {
        V059 = v059;
    }

    public void setV060(String v060) {
        V060 = v060;
    }

    public void setV061(String v061) {
        V061 = v061;
    }

    public void setV062(String v062) {
        V062 = v062;
    }

    public void setV063(String v063) {
        V063 = v063;
    }

    public void setV064(String v064) {
        V064 = v064;
    }

    public void setV065(String v065) {
        V065 = v065;
    }

    public void setV066(String v066) {
        V066 = v066;
    }

    public void setV067(String v067) {
        V067 = v067;
    }

    /**
     * Delegates to JsonMapper, so logging an instance prints its readings as JSON rather than the
     * default class name and hash.
     */
    @Override
    public String toString() {
        return JsonMapper.toJson(this);
    }
}
