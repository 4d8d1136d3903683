package velleza.cc;

/**
 * Holds one int ID for each drawable resource of the velleza.cc package. Each value packs three
 * fields as 0xPPTTEEEE: the package byte 0x7f, the type byte 0x02 shared by every drawable here,
 * and a 16-bit entry index. Code passes these values to calls such as getDrawable or
 * setImageResource, and the platform uses them to look up the resource table packaged with the
 * app. Each value must therefore match that table exactly. A constant that points at the wrong
 * entry loads a different image, or throws Resources.NotFoundException when the index is past the
 * end. All fields are static final ints with constant initialisers, so javac copies their values
 * into every class that reads them. Changing a value here does nothing for classes compiled
 * against the old value until they are rebuilt.
 */
public final class R$drawable {
    /**
     * Entries are numbered from 0 in ascending name order with no gaps. This first one is entry 0,
     * so 0x7f020000 decodes to package 0x7f, type 0x02, entry 0x0000. Adding a drawable whose name
     * sorts earlier would shift every later value by one.
     */
    public static final int a_0=0x7f020000;
    /**
     * Example of the encoding: 0x7f020001 is package 0x7f, type 0x02, entry 1, which is the second
     * name in sort order.
     */
    public static final int about=0x7f020001;
    public static final int add_poi_bg=0x7f020002;
    public static final int adresssearch_list_items1=0x7f020003;
    public static final int aio_user_pic_pressed_6=0x7f020004;
    public static final int android_big_button_normal=0x7f020005;
    public static final int android_big_button_pressed=0x7f020006;
    public static final int android_top_bg=0x7f020007;
    public static final int androidicon=0x7f020008;
    public static final int app_icon_voice=0x7f020009;
    /**
     * These four app_list_corner_* names share a prefix but are separate resources. Each has its
     * own consecutive entry, 0x0a to 0x0d.
     */
    public static final int app_list_corner_round=0x7f02000a;
    public static final int app_list_corner_round_bottom=0x7f02000b;
    public static final int app_list_corner_round_top=0x7f02000c;
    public static final int app_list_corner_shape=0x7f02000d;
    public static final int aqsz_cs=0x7f02000e;
    public static final int aqsz_ffkm=0x7f02000f;
    public static final int aqsz_ffqd=0x7f020010;
    public static final int aqsz_kq_2=0x7f020011;
    public static final int aqsz_qc=0x7f020012;
    public static final int aqsz_sx3=0x7f020013;
    public static final int aqsz_wkq_2=0x7f020014;
    public static final int aqsz_wl=0x7f020015;
    public static final int aqsz_xx=0x7f020016;
    public static final int aqsz_zdbj=0x7f020017;
    public static final int arrow=0x7f020018;
    public static final int arrow_right=0x7f020019;
    public static final int backg=0x7f02001a;
    public static final int badge_nsw=0x7f02001b;
    public static final int badge_qld=0x7f02001c;
    public static final int badge_sa=0x7f02001d;
    public static final int badge_victoria=0x7f02001e;
    public static final int badge_wa=0x7f02001f;
    public static final int baidu=0x7f020020;
    public static final int bg3=0x7f020021;
    public static final int bg_fragment1=0x7f020022;
    public static final int bg_monitor=0x7f020023;
    public static final int bg_searchbar=0x7f020024;
    public static final int billd_selected=0x7f020025;
    public static final int bk=0x7f020026;
    public static final int bk1=0x7f020027;
    public static final int bk2=0x7f020028;
    public static final int border=0x7f020029;
    public static final int bottom=0x7f02002a;
    public static final int boxx=0x7f02002b;
    public static final int boxx2=0x7f02002c;
    public static final int broadcast_bg=0x7f02002d;
    public static final int btn_bg=0x7f02002e;
    public static final int btn_circular_shape=0x7f02002f;
    public static final int btn_icon_nears_normal=0x7f020030;
    public static final int btn_icon_nears_pressed=0x7f020031;
    public static final int btn_icon_route_normal=0x7f020032;
    public static final int btn_icon_route_pressed=0x7f020033;
    public static final int btn_limit_speed_normal=0x7f020034;
    public static final int btn_map_poi=0x7f020035;
    public static final int btn_nav_drag_down_normal=0x7f020036;
    public static final int btn_nav_drag_down_pressed=0x7f020037;
    public static final int btn_pop_green_shape=0x7f020038;
    public static final int btn_pop_shape=0x7f020039;
    /**
     * btn_replay sorts just before btn_replay_normal and btn_replay_pressed, so its entry, 0x3a,
     * is one below theirs. Renaming any of the three would move it to another place in the order
     * and renumber the entries in between.
     */
    public static final int btn_replay=0x7f02003a;
    public static final int btn_replay_normal=0x7f02003b;
    public static final int btn_replay_pressed=0x7f02003c;
    public static final int btn_rou_pop_bg=0x7f02003d;
    public static final int btn_route_next=0x7f02003e;
    public static final int btn_route_pre=0x7f02003f;
    public static final int btn_search_pop_bg=0x7f020040;
    public static final int btn_ssck_bg=0x7f020041;
    public static final int btn_ssck_normal=0x7f020042;
    public static final int btn_ssck_pressed=0x7f020043;
    public static final int btn_style_normal=0x7f020044;
    public static final int btn_style_pressed=0x7f020045;
    public static final int btn_tijain_normal=0x7f020046;
    public static final int btn_tijain_pressed=0x7f020047;
    public static final int btn_title_normal=0x7f020048;
    public static final int btn_title_press=0x7f020049;
    public static final int btn_wodeweizhi_background=0x7f02004a;
    public static final int bus=0x7f02004b;
    public static final int button_arrow_right=0x7f02004c;
    public static final int calendar=0x7f02004d;
    public static final int car=0x7f02004e;
    public static final int chat_from_bg_pressed=0x7f02004f;
    public static final int chat_to_bg_normal=0x7f020050;
    public static final int chatting_setmode_voice_btn_normal=0x7f020051;
    public static final int check_select=0x7f020052;
    public static final int check_unselect=0x7f020053;
    public static final int checkbox_selector=0x7f020054;
    public static final int close=0x7f020055;
    public static final int common_button_big_green=0x7f020056;
    public static final int common_button_big_green_bg=0x7f020057;
    public static final int common_button_big_green_highlighted=0x7f020058;
    public static final int common_button_white_center_bg=0x7f020059;
    public static final int common_button_white_center_normal=0x7f02005a;
    public static final int common_button_white_center_press=0x7f02005b;
    public static final int common_button_white_left_bg=0x7f02005c;
    public static final int common_button_white_left_normal=0x7f02005d;
    public static final int common_button_white_left_press=0x7f02005e;
    public static final int common_button_white_right_bg=0x7f02005f;
    public static final int common_button_white_right_normal=0x7f020060;
    public static final int common_button_white_right_press=0x7f020061;
    public static final int cpsc_middle_sc=0x7f020062;
    public static final int custom_info_bubble=0x7f020063;
    public static final int default_ban=0x7f020064;
    public static final int device_detail_address_bg=0x7f020065;
    public static final int device_detail_address_bg_normal=0x7f020066;
    public static final int device_detail_address_bg_press=0x7f020067;
    public static final int device_detail_dialog_title_close=0x7f020068;
    public static final int device_detail_dialog_title_shape=0x7f020069;
    public static final int device_detail_list_item_selector=0x7f02006a;
    public static final int device_info_btn_bg_green=0x7f02006b;
    public static final int device_list_item_selector=0x7f02006c;
    public static final int device_listitem_bck=0x7f02006d;
    public static final int dialog_pop_view=0x7f02006e;
    public static final int dianhua_bg=0x7f02006f;
    public static final int direct_mapsearch=0x7f020070;
    public static final int direct_mapsearch_bg=0x7f020071;
    public static final int direct_mapsearch_nav=0x7f020072;
    public static final int direct_mapsearch_nav_pressed=0x7f020073;
    public static final int direct_mapsearch_nearsearch=0x7f020074;
    public static final int direct_mapsearch_nearsearch_pressed=0x7f020075;
    public static final int direct_mapsearch_pressed=0x7f020076;
    public static final int divider=0x7f020077;
    public static final int dly_android_bg=0x7f020078;
    public static final int dly_android_bg_1=0x7f020079;
    public static final int dly_bg=0x7f02007a;
    public static final int dly_bg1=0x7f02007b;
    public static final int dly_bg_top=0x7f02007c;
    public static final int dly_dl=0x7f02007d;
    public static final int dly_wz=0x7f02007e;
    public static final int dot_focused=0x7f02007f;
    public static final int dot_normal=0x7f020080;
    public static final int dra_logo=0x7f020081;
    public static final int dropdown=0x7f020082;
    public static final int dropdown2=0x7f020083;
    public static final int dropdown_xml_bg=0x7f020084;
    public static final int dropdownbutton=0x7f020085;
    public static final int drs_bg=0x7f020086;
    public static final int drs_main_btn=0x7f020087;
    public static final int drs_monitor_add=0x7f020088;
    public static final int drs_monitor_wrong=0x7f020089;
    /**
     * editext_border and edittext_border differ by one letter but are distinct resources with IDs
     * one apart. Swapping one name for the other in a reference compiles without error and shows
     * the other drawable.
     */
    public static final int editext_border=0x7f02008a;
    /**
     * Both spellings keep their own ID. Removing either one shifts every entry after it down by
     * one.
     */
    public static final int edittext_border=0x7f02008b;
    public static final int end=0x7f02008c;
    public static final int et_alcoholdetection_normal=0x7f02008d;
    public static final int et_delete_bg=0x7f02008e;
    public static final int et_ellectronicmonitoring_normal=0x7f02008f;
    public static final int et_fixlimitspeed_normal=0x7f020090;
    public static final int et_highwaydoorway_normal=0x7f020091;
    public static final int et_highwayservicearea_normal=0x7f020092;
    public static final int et_intervallimitspeed_normal=0x7f020093;
    public static final int et_intervallimitspeedbegin_normal=0x7f020094;
    public static final int et_intervallimitspeedend_normal=0x7f020095;
    public static final int et_limitspeedaboveviaduct_normal=0x7f020096;
    public static final int et_limitspeedunderviaduct_normal=0x7f020097;
    public static final int et_mainloadtrafficlight_normal=0x7f020098;
    public static final int et_onewaytraffic_normal=0x7f020099;
    public static final int et_railwaycrossing_normal=0x7f02009a;
    public static final int et_steepdownhill_normal=0x7f02009b;
    public static final int et_subloadtrafficlight_normal=0x7f02009c;
    public static final int et_trafficlight_normal=0x7f02009d;
    public static final int et_trafficlightphotograph_normal=0x7f02009e;
    public static final int et_trafficlightunderviaduct_normal=0x7f02009f;
    public static final int et_troublespot_normal=0x7f0200a0;
    public static final int et_tunnel_normal=0x7f0200a1;
    public static final int et_tunnellimitspeed_normal=0x7f0200a2;
    public static final int examining=0x7f0200a3;
    public static final int expad_list_down=0x7f0200a4;
    public static final int expad_list_up=0x7f0200a5;
    public static final int expand_list_selector=0x7f0200a6;
    public static final int feedback_icon=0x7f0200a7;
    public static final int gc_btn_bg_green_normal=0x7f0200a8;
    public static final int gc_btn_bg_green_pressed=0x7f0200a9;
    public static final int gdyy_middle_dh_1=0x7f0200aa;
    public static final int gdyy_middle_dk=0x7f0200ab;
    public static final int gdyy_middle_hfyecx_1=0x7f0200ac;
    public static final int gdyy_middle_ph_1=0x7f0200ad;
    public static final int gdyy_middle_sc=0x7f0200ae;
    public static final int gdyy_middle_sjbb_1=0x7f0200af;
    public static final int gdyy_middle_tqxxcx_1=0x7f0200b0;
    public static final int gdyy_middle_xcjl=0x7f0200b1;
    public static final int gdyy_middle_xq=0x7f0200b2;
    public static final int gdyy_middle_zbss_1=0x7f0200b3;
    public static final int gengduo_center_shape=0x7f0200b4;
    public static final int gengduo_center_xml_bg=0x7f0200b5;
    public static final int gridview_item_xml_bg=0x7f0200b6;
    public static final int gridview_items_pressed=0x7f0200b7;
    public static final int group_button_border=0x7f0200b8;
    public static final int group_button_border_shape=0x7f0200b9;
    public static final int group_button_shape_left_normal=0x7f0200ba;
    public static final int group_button_shape_normal=0x7f0200bb;
    public static final int group_button_shape_press=0x7f0200bc;
    public static final int group_button_shape_right_normal=0x7f0200bd;
    public static final int group_divider=0x7f0200be;
    public static final int home_bg_s=0x7f0200bf;
    public static final int home_btn_bg=0x7f0200c0;
    public static final int home_btn_bg_d=0x7f0200c1;
    public static final int home_img_ratio=0x7f0200c2;
    public static final int home_img_ratio_selected=0x7f0200c3;
    public static final int home_sis=0x7f0200c4;
    public static final int home_sis_normal=0x7f0200c5;
    public static final int home_sis_pressed=0x7f0200c6;
    public static final int home_tijian_xml_bg=0x7f0200c7;
    public static final int home_wzfu=0x7f0200c8;
    public static final int home_wzfw_normal=0x7f0200c9;
    public static final int home_wzfw_pressed=0x7f0200ca;
    public static final int home_xxtx=0x7f0200cb;
    public static final int home_xxtx_normal=0x7f0200cc;
    public static final int home_xxtx_pressed=0x7f0200cd;
    public static final int ic_btn_search_nearby_normal=0x7f0200ce;
    /**
     * The pair ic_btn_search_nearby_normal and _pressed have neighbouring IDs. The ID of the
     * pair's _xml_bg entry follows directly at 0xd0.
     */
    public static final int ic_btn_search_nearby_pressed=0x7f0200cf;
    public static final int ic_btn_search_nearby_xml_bg=0x7f0200d0;
    public static final int ic_launcher=0x7f0200d1;
    public static final int ic_menu_app_search=0x7f0200d2;
    public static final int ic_menu_search=0x7f0200d3;
    public static final int ic_menu_search1=0x7f0200d4;
    public static final int ic_menu_search_background=0x7f0200d5;
    public static final int icon_addoil_station=0x7f0200d6;
    public static final int icon_change=0x7f0200d7;
    public static final int icon_ewm_found=0x7f0200d8;
    public static final int icon_feedback=0x7f0200d9;
    public static final int icon_list_btn_expand=0x7f0200da;
    public static final int icon_mapselected=0x7f0200db;
    /**
     * icon_marka through icon_markj take ten consecutive entries, 0xdc to 0xe5. Code that reaches
     * the n-th marker as icon_marka + n only works while no name sorts between them and n stays in
     * 0..9. For example, icon_marka + 3 = 0x7f0200df = icon_markd, and icon_marka + 10 =
     * icon_mycar_shop.
     */
    public static final int icon_marka=0x7f0200dc;
    public static final int icon_markb=0x7f0200dd;
    public static final int icon_markc=0x7f0200de;
    public static final int icon_markd=0x7f0200df;
    public static final int icon_marke=0x7f0200e0;
    public static final int icon_markf=0x7f0200e1;
    public static final int icon_markg=0x7f0200e2;
    public static final int icon_markh=0x7f0200e3;
    public static final int icon_marki=0x7f0200e4;
    public static final int icon_markj=0x7f0200e5;
    public static final int icon_mycar_shop=0x7f0200e6;
    public static final int icon_myloc=0x7f0200e7;
    public static final int icon_poisearch=0x7f0200e8;
    public static final int icon_rm_list=0x7f0200e9;
    public static final int icon_search_nor=0x7f0200ea;
    public static final int icon_search_press=0x7f0200eb;
    public static final int icon_wxbyd_shop=0x7f0200ec;
    public static final int icon_zbcx_location=0x7f0200ed;
    public static final int icon_zbhd_location=0x7f0200ee;
    public static final int icon_zbhy_location=0x7f0200ef;
    public static final int icon_zbjd_location=0x7f0200f0;
    public static final int icon_zbsjclocation=0x7f0200f1;
    public static final int index_default=0x7f0200f2;
    public static final int info_bubble=0x7f0200f3;
    public static final int into_icon=0x7f0200f4;
    public static final int itembk=0x7f0200f5;
    public static final int itembk1=0x7f0200f6;
    public static final int itembk3=0x7f0200f7;
    public static final int l_logout=0x7f0200f8;
    public static final int layer_drawable_car_border=0x7f0200f9;
    public static final int ledog_data_list_item_shape=0x7f0200fa;
    public static final int list_about_icon=0x7f0200fb;
    public static final int list_about_img=0x7f0200fc;
    public static final int list_border=0x7f0200fd;
    public static final int list_btn=0x7f0200fe;
    public static final int list_divider=0x7f0200ff;
    public static final int list_email_img=0x7f020100;
    public static final int list_item_border=0x7f020101;
    public static final int list_item_round_bg=0x7f020102;
    public static final int list_version_img=0x7f020103;
    public static final int location_list=0x7f020104;
    public static final int location_marker=0x7f020105;
    public static final int login_background=0x7f020106;
    public static final int login_background_more=0x7f020107;
    public static final int login_background_shape=0x7f020108;
    public static final int login_bg=0x7f020109;
    public static final int login_clear_btn=0x7f02010a;
    public static final int login_delete=0x7f02010b;
    public static final int login_horizontal_separator=0x7f02010c;
    public static final int login_key=0x7f02010d;
    public static final int login_user=0x7f02010e;
    public static final int logo=0x7f02010f;
    public static final int lowe=0x7f020110;
    public static final int lukuang1=0x7f020111;
    public static final int lukuang2=0x7f020112;
    public static final int lv_setting_shape=0x7f020113;
    public static final int m_calaender_day=0x7f020114;
    public static final int m_calaender_year=0x7f020115;
    public static final int m_shuaxin_icon=0x7f020116;
    public static final int mail_attach_item_arrow=0x7f020117;
    public static final int main_bh_bg=0x7f020118;
    public static final int main_bottom_chekuan=0x7f020119;
    public static final int main_bottom_close=0x7f02011a;
    public static final int main_bottom_home=0x7f02011b;
    public static final int main_bottom_map=0x7f02011c;
    public static final int main_bottom_phone_bg=0x7f02011d;
    public static final int main_bottom_show=0x7f02011e;
    public static final int main_bottom_yingyong=0x7f02011f;
    public static final int main_btn_normal=0x7f020120;
    public static final int main_btn_press=0x7f020121;
    public static final int main_buttom_menu_view_selector=0x7f020122;
    public static final int main_myapplication_icon=0x7f020123;
    public static final int main_mylocation_icon=0x7f020124;
    public static final int main_page=0x7f020125;
    public static final int man=0x7f020126;
    public static final int map_imageview_bg_selector=0x7f020127;
    public static final int marker=0x7f020128;
    public static final int marker_dialog_bg_point=0x7f020129;
    public static final int mm_edit_focused=0x7f02012a;
    public static final int mm_edit_normal=0x7f02012b;
    public static final int mode_driving_off=0x7f02012c;
    public static final int mode_driving_on=0x7f02012d;
    public static final int mode_transit_off=0x7f02012e;
    public static final int mode_transit_on=0x7f02012f;
    public static final int mode_walk_off=0x7f020130;
    public static final int mode_walk_on=0x7f020131;
    public static final int monitor_add_normal=0x7f020132;
    public static final int monitor_add_press=0x7f020133;
    public static final int monitor_wrong_normal=0x7f020134;
    public static final int monitor_wrong_press=0x7f020135;
    public static final int mrk=0x7f020136;
    public static final int my_feedback_button=0x7f020137;
    public static final int mypos=0x7f020138;
    public static final int nav_route_result_end_point=0x7f020139;
    public static final int nav_route_result_start_point=0x7f02013a;
    public static final int new_version=0x7f02013b;
    public static final int next=0x7f02013c;
    public static final int next_disable=0x7f02013d;
    public static final int no_carimage=0x7f02013e;
    public static final int obd_down_an=0x7f02013f;
    public static final int obd_down_an2=0x7f020140;
    public static final int obd_examine=0x7f020141;
    public static final int obd_fjx=0x7f020142;
    public static final int obd_mid_c=0x7f020143;
    public static final int obd_mid_cm=0x7f020144;
    public static final int obd_mid_cm_close=0x7f020145;
    public static final int obd_mid_cm_close_2=0x7f020146;
    public static final int obd_mid_cm_open=0x7f020147;
    public static final int obd_mid_cm_open_1=0x7f020148;
    public static final int obd_mid_cm_open_2=0x7f020149;
    public static final int obd_mid_l=0x7f02014a;
    public static final int obd_mid_sd=0x7f02014b;
    public static final int obd_mid_sd_xz=0x7f02014c;
    public static final int obd_mid_zs=0x7f02014d;
    public static final int obd_mid_zs_dz=0x7f02014e;
    public static final int obd_top_dy=0x7f02014f;
    public static final int obd_top_lc=0x7f020150;
    public static final int obd_top_sw=0x7f020151;
    public static final int obd_top_yh=0x7f020152;
    /**
     * The three onekey_clear_scanbar_progress_animation_* frames sit at entries 0x153 to 0x155 in
     * suffix order 1, 2, 3. Any arithmetic over them depends on that order.
     */
    public static final int onekey_clear_scanbar_progress_animation_1=0x7f020153;
    public static final int onekey_clear_scanbar_progress_animation_2=0x7f020154;
    public static final int onekey_clear_scanbar_progress_animation_3=0x7f020155;
    public static final int online_tracking=0x7f020156;
    public static final int op=0x7f020157;
    public static final int paopao=0x7f020158;
    public static final int phone_baoxian_normal=0x7f020159;
    public static final int phone_daijia_normal=0x7f02015a;
    public static final int phone_qinqing_normal=0x7f02015b;
    public static final int phone_sis_normal=0x7f02015c;
    public static final int phone_sos_normal=0x7f02015d;
    public static final int pingmian=0x7f02015e;
    public static final int pop_btn=0x7f02015f;
    public static final int popup=0x7f020160;
    public static final int popup_down=0x7f020161;
    public static final int popup_middle=0x7f020162;
    public static final int popup_pointer_button_normal=0x7f020163;
    public static final int popup_side=0x7f020164;
    public static final int popview_bg=0x7f020165;
    public static final int prev=0x7f020166;
    public static final int prev_disable=0x7f020167;
    public static final int qq_btn_pressed=0x7f020168;
    public static final int qrcode_scan_line=0x7f020169;
    public static final int qz_bg_toolbar_btn_normal=0x7f02016a;
    public static final int qz_bg_toolbar_new=0x7f02016b;
    public static final int qz_bg_toolbar_normal=0x7f02016c;
    public static final int qz_bg_toolbar_pressed=0x7f02016d;
    public static final int r_back=0x7f02016e;
    /**
     * r_h_1 through r_h_4 are four consecutive entries, 0x16f to 0x172.
     */
    public static final int r_h_1=0x7f02016f;
    public static final int r_h_2=0x7f020170;
    public static final int r_h_3=0x7f020171;
    public static final int r_h_4=0x7f020172;
    public static final int return_shouye=0x7f020173;
    public static final int return_shouye1=0x7f020174;
    public static final int return_shouye_background=0x7f020175;
    public static final int sblb_middle_bdhm=0x7f020176;
    public static final int sblb_middle_clda=0x7f020177;
    public static final int sblb_middle_csbj=0x7f020178;
    public static final int sblb_middle_db_1=0x7f020179;
    public static final int sblb_middle_dyd=0x7f02017a;
    public static final int sblb_middle_gjhf=0x7f02017b;
    public static final int sblb_middle_gpsxx=0x7f02017c;
    public static final int sblb_middle_hf=0x7f02017d;
    public static final int sblb_middle_hfxx=0x7f02017e;
    public static final int sblb_middle_hfyd=0x7f02017f;
    public static final int sblb_middle_jthm=0x7f020180;
    public static final int sblb_middle_kb=0x7f020181;
    public static final int sblb_middle_ksdw=0x7f020182;
    public static final int sblb_middle_lb_1=0x7f020183;
    public static final int sblb_middle_lb_2=0x7f020184;
    public static final int sblb_middle_ld=0x7f020185;
    public static final int sblb_middle_lk=0x7f020186;
    public static final int sblb_middle_nr_1=0x7f020187;
    public static final int sblb_middle_obdck=0x7f020188;
    public static final int sblb_middle_qqhm=0x7f020189;
    public static final int sblb_middle_sb_1=0x7f02018a;
    public static final int sblb_middle_sbxx=0x7f02018b;
    public static final int sblb_middle_scjg=0x7f02018c;
    public static final int sblb_middle_sj_1=0x7f02018d;
    public static final int sblb_middle_sjtj=0x7f02018e;
    public static final int sblb_middle_tc_an=0x7f02018f;
    public static final int sblb_middle_tc_d_1=0x7f020190;
    public static final int sblb_middle_tc_d_1_android=0x7f020191;
    public static final int sblb_middle_tc_sr=0x7f020192;
    public static final int sblb_middle_tc_top_1=0x7f020193;
    public static final int sblb_middle_tc_top_2=0x7f020194;
    public static final int sblb_middle_xcjl=0x7f020195;
    public static final int sblb_middle_xctj=0x7f020196;
    public static final int sblb_middle_ydbj=0x7f020197;
    public static final int sblb_middle_yy=0x7f020198;
    public static final int sblb_middle_zkhm=0x7f020199;
    public static final int sblb_middle_zxgz=0x7f02019a;
    public static final int sblb_middle_zxjk=0x7f02019b;
    public static final int sblb_top_1=0x7f02019c;
    public static final int scanbar_anim_drawable=0x7f02019d;
    public static final int scanbar_bg_onekey_clear_normal=0x7f02019e;
    public static final int scanbar_cancle_normal_onkey_clear=0x7f02019f;
    /**
     * scanbar_clip_drawable1 to 3 occupy entries 0x1a0 to 0x1a2 in suffix order.
     */
    public static final int scanbar_clip_drawable1=0x7f0201a0;
    public static final int scanbar_clip_drawable2=0x7f0201a1;
    public static final int scanbar_clip_drawable3=0x7f0201a2;
    public static final int scanbar_progress_bg_onekey_clear=0x7f0201a3;
    public static final int scanbar_progress_drawable_onekey_clear=0x7f0201a4;
    public static final int scanbar_progress_onekey_clear=0x7f0201a5;
    public static final int search_plate_global=0x7f0201a6;
    public static final int search_xml_bg=0x7f0201a7;
    public static final int setting=0x7f0201a8;
    public static final int setting_edit=0x7f0201a9;
    public static final int shape_bg_listview=0x7f0201aa;
    public static final int shape_line=0x7f0201ab;
    public static final int shlb_middle_an_9=0x7f0201ac;
    public static final int smallmrk=0x7f0201ad;
    public static final int ssdw_middle_an=0x7f0201ae;
    public static final int ssdw_middle_qh=0x7f0201af;
    public static final int ssdw_middle_tc_1=0x7f0201b0;
    public static final int ssdw_middle_tc_2=0x7f0201b1;
    public static final int ssdw_middle_tc_bg=0x7f0201b2;
    public static final int ssdw_middle_tc_cf=0x7f0201b3;
    public static final int ssdw_middle_tc_dh=0x7f0201b4;
    public static final int ssdw_middle_tc_dt=0x7f0201b5;
    public static final int ssdw_middle_tc_sf=0x7f0201b6;
    public static final int ssdw_middle_tc_wx=0x7f0201b7;
    public static final int ssdw_middle_tcck_1=0x7f0201b8;
    public static final int ssdw_middle_tcck_d_1=0x7f0201b9;
    public static final int ssdw_middle_tcck_sj=0x7f0201ba;
    public static final int ssdw_middle_tcck_t_1=0x7f0201bb;
    public static final int ssdw_middle_tcck_xg=0x7f0201bc;
    public static final int ssdw_top_gjhf=0x7f0201bd;
    public static final int ssdw_top_xz=0x7f0201be;
    public static final int ssdw_top_yhbg_2=0x7f0201bf;
    public static final int ssdw_top_yhbg_c=0x7f0201c0;
    public static final int start=0x7f0201c1;
    public static final int sy_bottom_3=0x7f0201c2;
    public static final int sy_bottom_3_2=0x7f0201c3;
    public static final int sy_bottom_fwdq=0x7f0201c4;
    public static final int sy_bottom_sb=0x7f0201c5;
    public static final int sy_bottom_sb_1=0x7f0201c6;
    public static final int sy_bottom_sbgj_1=0x7f0201c7;
    public static final int sy_bottom_sbgj_2=0x7f0201c8;
    public static final int sy_bottom_sbgj_selector=0x7f0201c9;
    public static final int sy_bottom_sblb_1=0x7f0201ca;
    public static final int sy_bottom_sblb_2=0x7f0201cb;
    public static final int sy_bottom_sblb_selector=0x7f0201cc;
    public static final int sy_bottom_sy_1=0x7f0201cd;
    public static final int sy_bottom_sy_1_selector=0x7f0201ce;
    public static final int sy_bottom_sy_2=0x7f0201cf;
    public static final int sy_bottom_ye=0x7f0201d0;
    public static final int sy_bottom_zhwz=0x7f0201d1;
    public static final int sy_bottom_zxjk_1=0x7f0201d2;
    public static final int sy_bottom_zxjk_2=0x7f0201d3;
    public static final int sy_bottom_zxjk_selector=0x7f0201d4;
    public static final int sy_middle_1=0x7f0201d5;
    public static final int sy_middle_aqsz_1=0x7f0201d6;
    public static final int sy_middle_cpsc_1=0x7f0201d7;
    public static final int sy_middle_gdyy_1=0x7f0201d8;
    public static final int sy_middle_hfye_1=0x7f0201d9;
    public static final int sy_middle_obdck_1=0x7f0201da;
    public static final int sy_middle_sbgj_1=0x7f0201db;
    public static final int sy_middle_sblb_1=0x7f0201dc;
    public static final int sy_middle_sjbb_1=0x7f0201dd;
    public static final int sy_middle_ssdw_1=0x7f0201de;
    public static final int sy_middle_wdyg_1=0x7f0201df;
    public static final int sy_middle_xtsz_1=0x7f0201e0;
    public static final int sy_middle_yhlb_1=0x7f0201e1;
    public static final int sy_top_1=0x7f0201e2;
    public static final int sy_top_zx_1=0x7f0201e3;
    public static final int sy_top_zx_1_9=0x7f0201e4;
    public static final int tbbtn=0x7f0201e5;
    public static final int test_pop=0x7f0201e6;
    public static final int test_pop_bottom=0x7f0201e7;
    public static final int test_pop_top=0x7f0201e8;
    public static final int test_popup=0x7f0201e9;
    public static final int test_shape=0x7f0201ea;
    public static final int title=0x7f0201eb;
    public static final int title_back_button=0x7f0201ec;
    public static final int title_back_normal=0x7f0201ed;
    public static final int title_back_pressed=0x7f0201ee;
    public static final int title_button_normal=0x7f0201ef;
    public static final int title_button_selected=0x7f0201f0;
    public static final int title_ok_normal=0x7f0201f1;
    public static final int title_ok_pressed=0x7f0201f2;
    public static final int title_right_button=0x7f0201f3;
    public static final int titlebac=0x7f0201f4;
    public static final int titlebutton_bg=0x7f0201f5;
    public static final int toggle_button_selector=0x7f0201f6;
    public static final int tracing=0x7f0201f7;
    public static final int tracking_marker=0x7f0201f8;
    public static final int user_list_img=0x7f0201f9;
    public static final int user_list_user=0x7f0201fa;
    public static final int view_dog=0x7f0201fb;
    public static final int viewpager_bg=0x7f0201fc;
    public static final int viewpager_bottom=0x7f0201fd;
    public static final int weixing=0x7f0201fe;
    public static final int welcome=0x7f0201ff;
    public static final int welcome_guid=0x7f020200;
    public static final int wheel_bg=0x7f020201;
    public static final int wheel_val=0x7f020202;
    public static final int wodeweizhi=0x7f020203;
    public static final int wodeweizhi1=0x7f020204;
    public static final int word=0x7f020205;
    /**
     * x1 and x2 are consecutive entries, 0x206 and 0x207.
     */
    public static final int x1=0x7f020206;
    public static final int x2=0x7f020207;
    public static final int xtsz_middle_bbgx_1=0x7f020208;
    public static final int xtsz_middle_bx_1=0x7f020209;
    public static final int xtsz_middle_gy_1=0x7f02020a;
    public static final int xtsz_middle_ts=0x7f02020b;
    public static final int xtsz_middle_wdyg_1=0x7f02020c;
    public static final int xtsz_middle_yjfk_1=0x7f02020d;
    public static final int xtsz_wdyg=0x7f02020e;
    public static final int xtsz_wdyg_zjcesd=0x7f02020f;
    public static final int xtsz_wdyg_zjcesd_1=0x7f020210;
    public static final int xtsz_wdyg_zjcesd_sd=0x7f020211;
    public static final int yhlb_middle_lb_1=0x7f020212;
    public static final int yhlb_middle_yh=0x7f020213;
    public static final int yhlb_top_xx=0x7f020214;
    public static final int yhlb_top_xz=0x7f020215;
    public static final int yhlb_top_yhbg=0x7f020216;
    /**
     * This is the last entry, 0x217 = 535. With numbering from 0 there are 536 drawables, and
     * every value lies in 0x7f020000..0x7f020217. The 16-bit entry field allows at most 65536
     * drawables under this type byte.
     */
    public static final int yhlb_top_yhbg_2=0x7f020217;
}
