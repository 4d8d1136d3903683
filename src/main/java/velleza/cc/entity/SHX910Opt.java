/*
 * Serializable option set whose fields all start with built-in defaults, so a newly constructed
 * instance already carries a complete set of values. These are two Chinese message texts, an
 * illegal-card broadcast choice, fourteen numbered settings, two periods, and the traffic, weather
 * and data-type values. Each field has a plain getter and setter with no range checks. toString
 * delegates to JsonMapper.toJson so the current values can be emitted as text.
 */
package velleza.cc.entity;

import java.io.Serializable;

import velleza.cc.common.JsonMapper;

public class SHX910Opt implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Default reply text, roughly "Dear customer, the information you gave is being processed,
	 * please wait"; replace it through set_msg.
	 */
	private String _msg="尊敬的客户，您反馈的信息正在处理,请稍后。";
	private int _illegal_card_broadcast_choose=0;
	/**
	 * Default broadcast text saying the card is illegal and cannot be used;
	 * _illegal_card_broadcast_choose starts at 0 beside it.
	 */
	private String _broadcast_content="您的卡非法，无法使用。";
	
	private int _Setting1_vol=5;
	private int _Setting2_speed=2;
	/**
	 * _setting3_mode and _Setting7_vauto are public while the other settings are private, so those
	 * two can also be changed by direct field access that bypasses their setters.
	 */
	public int _setting3_mode=2;
	private int _setting4_radar=2;
	private int _setting5_overspeed=0;
	
	private int _setting6_sadjust=10;
	public int _Setting7_vauto=0;
	private int _Setting8_voice=2;
	private int _setting9_breath=1;
	private int _setting10_G=2;
	
	private int _setting11_bright=3; //明亮度
	private int _setting12_FM=0; //FM电台设置
	private int _setting13=15;
	private int _setting14=1;
	/**
	 * The defaults here and below (30, 300, 3, 1, 3, 1) are plain ints with no unit or range
	 * recorded in this class, so any new value is accepted as given.
	 */
	private int _location_save_period=30;
	
	private int _msg_get_period=300;	
	private int _traffic_km=3;
	private int _traffic_dir=1;
	private int _Weather_=3;
	
	private int _data_type=1;
	
	/**
	 * Accessor names copy each field's exact casing, for example get_Setting1_vol but
	 * get_setting3_mode, so callers must match the case when looking one up.
	 */
	public int get_Setting1_vol() {
		return _Setting1_vol;
	}
	public int get_Setting2_speed() {
		return _Setting2_speed;
	}
	public int get_Setting7_vauto() {
		return _Setting7_vauto;
	}
	public int get_Setting8_voice() {
		return _Setting8_voice;
	}
	public int get_Weather_() {
		return _Weather_;
	}
	public String get_broadcast_content() {
		return _broadcast_content;
	}
	public int get_data_type() {
		return _data_type;
	}
	public int get_illegal_card_broadcast_choose() {
		return _illegal_card_broadcast_choose;
	}
	public int get_location_save_period() {
		return _location_save_period;
	}
	public String get_msg() {
		return _msg;
	}
	public int get_msg_get_period() {
		return _msg_get_period;
	}
	public int get_setting10_G() {
		return _setting10_G;
	}
	public int get_setting11_bright() {
		return _setting11_bright;
	}
	public int get_setting12_FM() {
		return _setting12_FM;
	}
	public int get_setting13() {
		return _setting13;
	}
	public int get_setting14() {
		return _setting14;
	}
	public int get_setting3_mode() {
		return _setting3_mode;
	}
	public int get_setting4_radar() {
		return _setting4_radar;
	}
	public int get_setting5_overspeed() {
		return _setting5_overspeed;
	}
	public int get_setting6_sadjust() {
		return _setting6_sadjust;
	}
	public int get_setting9_breath() {
		return _setting9_breath;
	}
	public int get_traffic_dir() {
		return _traffic_dir;
	}
	public int get_traffic_km() {
		return _traffic_km;
	}
	public void set_Setting1_vol(int setting1_vol) {
		_Setting1_vol = setting1_vol;
	}
	public void set_Setting2_speed(int setting2_speed) {
		_Setting2_speed = setting2_speed;
	}
	public void set_Setting7_vauto(int setting7_vauto) {
		_Setting7_vauto = setting7_vauto;
	}
	public void set_Setting8_voice(int setting8_voice) {
		_Setting8_voice = setting8_voice;
	}
	public void set_Weather_(int weather_) {
		_Weather_ = weather_;
	}
	public void set_broadcast_content(String broadcast_content) {
		_broadcast_content = broadcast_content;
	}
	public void set_data_type(int data_type) {
		_data_type = data_type;
	}
	public void set_illegal_card_broadcast_choose(int illegal_card_broadcast_choose) {
		_illegal_card_broadcast_choose = illegal_card_broadcast_choose;
	}
	public void set_location_save_period(int location_save_period) {
		_location_save_period = location_save_period;
	}
	public void set_msg(String msg) {
		_msg = msg;
	}
	public void set_msg_get_period(int msg_get_period) {
		_msg_get_period = msg_get_period;
	}
	public void set_setting10_G(int setting10_g) {
		_setting10_G = setting10_g;
	}
	public void set_setting11_bright(int setting11_bright) {
		_setting11_bright = setting11_bright;
	}
	public void set_setting12_FM(int setting12_FM) {
		_setting12_FM = setting12_FM;
	}
	public void set_setting13(int setting13) {
		_setting13 = setting13;
	}
	public void set_setting14(int setting14) {
		_setting14 = setting14;
	}
	public void set_setting3_mode(int setting3_mode) {
		_setting3_mode = setting3_mode;
	}
	public void set_setting4_radar(int setting4_radar) {
		_setting4_radar = setting4_radar;
	}
	public void set_setting5_overspeed(int setting5_overspeed) {
		_setting5_overspeed = setting5_overspeed;
	}
	public void set_setting6_sadjust(int setting6_sadjust) {
		_setting6_sadjust = setting6_sadjust;
	}
	public void set_setting9_breath(int setting9_breath) {
		_setting9_breath = setting9_breath;
	}
	public void set_traffic_dir(int traffic_dir) {
		_traffic_dir = traffic_dir;
	}
	public void set_traffic_km(int traffic_km) {
		_traffic_km = traffic_km;
	}
	
	@Override
	public String toString() {
		// Delegates to JsonMapper.toJson rather than the default identity string, so logs show the
		// current option values.
		return JsonMapper.toJson(this);
	}
}
