package velleza.cc;

/**
 * Each constant is an Android resource identifier for a string. Code passes it to calls such as
 * getString or setText, which look it up in the app's packaged resource table. The number is only
 * a key into that table. It carries no meaning of its own and must stay equal to the value the
 * table assigns to the same name. If it is changed by hand or copied from another build, the
 * lookup can fail with a not-found error or return a different string.
 */
public final class R$string {
    /**
     * An identifier splits into three fields, as in 0xPPTTEEEE: package byte, type byte, then a
     * 16-bit entry index. Here 2131361901 is 0x7F0A006D, so the package is 0x7F, the type is 0x0A
     * and the entry is 0x6D, which is 109.
     */
    public static final int about = 2131361901;
	/**
	 * The three constants below use tab indentation where their neighbours use spaces. Only
	 * whitespace differs, so their behaviour is unaffected.
	 */
	public static final int about_copy_right = 2131362073;
	public static final int about_copy_right_time = 2131362074;
	public static final int about_easycity = 2131361908;
    /**
     * Constants are ordered by name, not by value, so neighbouring lines do not have neighbouring
     * entry indexes. For example, 2131362024 here and 2131361912 on the next line are 112 entries
     * apart.
     */
    public static final int acc_close_send_interval = 2131362024;
    public static final int acc_hint = 2131361912;
    public static final int acc_open_send_interval = 2131362025;
    public static final int accident_prone_road_sections = 2131362260;
    public static final int accumulated_balance = 2131362217;
    public static final int add = 2131361997;
    public static final int add_speed_test = 2131362145;
    public static final int add_test_speed_point = 2131362061;
    public static final int address = 2131361821;
    public static final int address_1 = 2131362228;
    public static final int alarm = 2131361953;
    public static final int alarm_list = 2131362057;
    public static final int alarm_over_speed = 2131361955;
    public static final int alarm_record = 2131361984;
    public static final int alarm_state = 2131361842;
    public static final int alarm_time = 2131362075;
    public static final int alarm_type = 2131362009;
    public static final int alcohol_detection = 2131362267;
    public static final int all = 2131362130;
    public static final int all_device = 2131361829;
    public static final int altitude = 2131361952;
    public static final int android_manual = 2131362137;
    /**
     * Build settings and manifests often refer to this entry by name. A rename has to happen
     * everywhere that name is used, not just in Java code.
     */
    public static final int app_name = 2131361796;
    public static final int app_setting = 2131361882;
    public static final int back = 2131361811;
    public static final int bad_internet = 2131361873;
    public static final int balance = 2131361985;
    public static final int balance_list = 2131361814;
    public static final int base_info = 2131361977;
    public static final int base_params = 2131362158;
    public static final int bearbox = 2131362108;
    public static final int bind_number = 2131361989;
    public static final int bore = 2131362126;
    public static final int brand = 2131362095;
    public static final int brand_name = 2131362101;
    public static final int btn_end_time = 2131361879;
    public static final int btn_replay = 2131361880;
    public static final int btn_start_time = 2131361878;
    public static final int bus = 2131362197;
    public static final int bus_lane = 2131362250;
    public static final int buy_date = 2131362151;
    public static final int call_mode = 2131362014;
    public static final int call_number = 2131361960;
    public static final int cancel = 2131361863;
    public static final int car_body_frame = 2131362103;
    public static final int car_body_size = 2131362102;
    public static final int car_bordy_params = 2131362160;
    public static final int car_number = 2131362153;
    public static final int car_obd = 2131361995;
    public static final int car_obd_list = 2131361804;
    public static final int car_position = 2131361858;
    public static final int car_toggle = 2131362157;
    public static final int car_type = 2131362100;
    public static final int car_type_name = 2131362172;
    public static final int center_no = 2131361947;
    public static final int charge_time = 2131362027;
    public static final int check_one_key = 2131362085;
    public static final int checking = 2131362187;
    public static final int chefang = 2131362066;
    /**
     * The resource name keeps its mixed case exactly. Resource lookups by name are case-sensitive,
     * so the field name and the resource name must match letter for letter.
     */
    public static final int cityName = 2131361919;
    public static final int city_easy = 2131361876;
    public static final int click_here_setting_start_point = 2131362230;
    public static final int click_setting_poi_point = 2131362232;
    public static final int click_setting_start_point = 2131362229;
    public static final int click_settting_end_point = 2131362231;
    public static final int click_show_detail = 2131362147;
    public static final int close_elc = 2131362023;
    public static final int close_oil = 2131361992;
    public static final int close_radar = 2131362098;
    public static final int close_vibration_alarm = 2131362038;
    public static final int cmd_record = 2131361980;
    public static final int comprehensive_analysis = 2131362155;
    public static final int comprehensive_params = 2131362159;
    public static final int compression_ratio = 2131362124;
    public static final int confirm_exit = 2131361870;
    public static final int contact_number = 2131361820;
    public static final int contacts = 2131361819;
    public static final int control_no = 2131361987;
    public static final int create_time = 2131361824;
    public static final int current_bance = 2131362026;
    public static final int current_location = 2131361834;
    public static final int current_version = 2131361926;
    public static final int cylinder_arrangement = 2131362121;
    public static final int cylinder_body_material = 2131362170;
    public static final int cylinder_head_material = 2131362169;
    public static final int danwei = 2131362219;
    public static final int data_has_update = 2131361895;
    public static final int data_load_complete_start_play = 2131361899;
    public static final int data_report = 2131361904;
    public static final int date_1 = 2131362218;
    public static final int del = 2131362003;
    public static final int delete = 2131361888;
    public static final int dev = 2131361877;
    public static final int device_alarm = 2131361832;
    public static final int device_detail_info = 2131361833;
    public static final int device_icon = 2131361975;
    public static final int device_info = 2131361839;
    public static final int device_list = 2131361853;
    public static final int device_name = 2131361841;
    public static final int device_opt = 2131361976;
    public static final int device_password = 2131361964;
    public static final int device_state_offline = 2131362064;
    public static final int device_state_online = 2131362063;
    public static final int device_tel_number = 2131361972;
    public static final int dialog = 2131361910;
    public static final int direction = 2131361851;
    public static final int disarm = 2131362141;
    public static final int distance = 2131362213;
    public static final int distributor = 2131362132;
    public static final int door_count = 2131362115;
    public static final int drive_mode = 2131362104;
    public static final int driver = 2131362196;
    public static final int driver_record = 2131362080;
    public static final int dtyy = 2131361918;
    public static final int e_dog = 2131362077;
    public static final int edog = 2131362205;
    public static final int edog_list = 2131362004;
    public static final int electricity = 2131361844;
    public static final int electronic_monitoring = 2131362268;
    public static final int elevated_monitoring = 2131362249;
    public static final int email = 2131361822;
    public static final int emergency_number = 2131361971;
    public static final int endCity = 2131361922;
    public static final int end_point = 2131361897;
    public static final int end_time = 2131361855;
    public static final int engine = 2131362106;
    public static final int engine_parameter = 2131362161;
    /**
     * Names made of abbreviations or digits are used exactly as they stand. The field name is also
     * the resource name, so shortening or expanding it breaks code that refers to it.
     */
    public static final int engine_q2 = 2131362174;
    public static final int engine_specific_technology = 2131362165;
    public static final int engine_type = 2131362119;
    public static final int environmental_standards = 2131362171;
    public static final int equipment_quality = 2131362105;
    public static final int error_correction = 2131361998;
    public static final int error_username_or_password = 2131361872;
    public static final int exit = 2131362207;
    public static final int factory = 2131362173;
    public static final int feedback = 2131361906;
    public static final int feedback_contact_hint = 2131361935;
    public static final int feedback_content_hint = 2131361936;
    public static final int feedback_failed = 2131361942;
    public static final int feedback_record = 2131361938;
    public static final int feedback_success = 2131361941;
    public static final int filling_station = 2131362266;
    public static final int filter_lbs = 2131361974;
    public static final int find_end_point = 2131362184;
    public static final int find_start_point = 2131362182;
    public static final int fixed_speed = 2131362240;
    public static final int fixed_speed_camera = 2131362241;
    public static final int fortification = 2131362140;
    public static final int frame_number = 2131362152;
    public static final int fresh_time = 2131362199;
    public static final int friendly_tip = 2131361871;
    public static final int front_track = 2131362111;
    public static final int fuel = 2131362167;
    public static final int fuel_consumption = 2131362109;
    public static final int fuel_form = 2131362166;
    public static final int fuel_tank_capacity = 2131362117;
    public static final int gas_distribution_structure = 2131362125;
    public static final int get_battery = 2131362015;
    public static final int get_bus_false = 2131362236;
    public static final int get_device_info = 2131362043;
    public static final int get_device_info_false = 2131362044;
    /**
     * Suffixes such as 1 mark a separate entry with its own index. For example, 2131362203 is
     * entry 411, while the entry without the suffix, two lines up, is 2131362044, entry 252. The
     * two can hold different text.
     */
    public static final int get_device_info_false1 = 2131362203;
    public static final int get_road_false = 2131362202;
    public static final int gis = 2131362094;
    public static final int gps_location_info = 2131361846;
    public static final int gps_time = 2131362062;
    public static final int guanhuaixing = 2131361812;
    public static final int heart_setting = 2131362034;
    /**
     * This is the lowest value in the class, 2131361792 or 0x7F0A0000, which is entry 0 of the
     * string type. Every other value here is this base plus its entry index.
     */
    public static final int hello = 2131361792;
    public static final int high_speed_entrance = 2131362263;
    public static final int higher_user_name = 2131361818;
    public static final int hit_msg_text = 2131362012;
    public static final int hit_recive_phone_no = 2131362031;
    public static final int hit_tel_number = 2131362011;
    public static final int hit_voice_cmd_text = 2131361970;
    public static final int home = 2131361900;
    public static final int illegal_open = 2131362093;
    public static final int illegal_start = 2131362092;
    public static final int info = 2131361978;
    public static final int init_data = 2131362016;
    public static final int inquiry_platform_manual = 2131362135;
    public static final int intake_form = 2131362120;
    public static final int interval_back = 2131362007;
    public static final int interval_time = 2131361990;
    public static final int interval_velocity = 2131362239;
    public static final int ios_manual = 2131362136;
    public static final int key_1 = 2131361956;
    public static final int key_2 = 2131361957;
    public static final int key_3 = 2131361958;
    public static final int key_sos = 2131361959;
    public static final int key_word = 2131362134;
    /**
     * Misspelled names are kept as written because the spelling is the key. Correcting one means
     * renaming both the resource and every reference to it at once.
     */
    public static final int lase_location = 2131362209;
    public static final int last = 2131362212;
    public static final int last_get_locaction = 2131362215;
    public static final int last_login_IP = 2131361826;
    public static final int last_login_time = 2131361825;
    public static final int last_occurrence = 2131362096;
    public static final int last_online_time = 2131361856;
    public static final int latitude = 2131361850;
    public static final int line_prohibited = 2131362256;
    public static final int lis_number = 2131362149;
    public static final int listen = 2131361963;
    public static final int listen_number = 2131361949;
    public static final int listen_number_setting_false = 2131362047;
    public static final int listen_number_setting_success = 2131362048;
    public static final int lo_location = 2131362000;
    /**
     * Entry indexes here run from 0, at 2131361792, up to 476, at 2131362268. No two constants in
     * this class share a value. A duplicate would make two names resolve to the same text.
     */
    public static final int loginMainTitle = 2131361793;

    public static final int logoEarth = 2131361795;
    public static final int load_complete = 2131361889;
    public static final int load_location = 2131362005;
    public static final int load_ok = 2131362198;
    public static final int load_trace_data = 2131361894;
    public static final int load_trace_data_wait = 2131361893;
    public static final int loading = 2131361857;
    public static final int locaioning = 2131362224;
    public static final int location_info = 2131361979;
    public static final int location_query = 2131362039;
    public static final int location_time = 2131361847;
    public static final int location_type = 2131361950;
    public static final int login = 2131361802;
    public static final int login_count = 2131361827;
    public static final int login_name = 2131361816;
    public static final int logining = 2131361864;
    public static final int logining_wait = 2131361865;
    public static final int logout = 2131361810;
    public static final int longitude = 2131361849;
    public static final int lower_speed = 2131362021;
    public static final int lower_user = 2131361859;
    public static final int mainPageTitle = 2131361794;
    public static final int main_control_number = 2131361954;
    public static final int map = 2131362148;
    public static final int map_point = 2131362180;
    public static final int max_speed = 2131362177;
    public static final int maximum_horsepower = 2131362128;
    public static final int maximum_power = 2131362129;
    public static final int maximum_power_speed = 2131362162;
    public static final int maximum_torque = 2131362163;
    public static final int maximum_torque_speed = 2131362164;
    public static final int mileage = 2131362090;
    public static final int mileage_statistics = 2131361982;
    public static final int min_grad = 2131362113;
    public static final int mobile_speed_zone = 2131362254;
    public static final int money = 2131361823;
    public static final int monitor = 2131361836;
    public static final int more_app = 2131362070;
    public static final int more_info = 2131362086;
    public static final int move_alarm = 2131361946;
    public static final int msg_back_to_login = 2131361860;
    public static final int msg_cannot_be_null = 2131362204;
    public static final int msg_content = 2131362018;
    public static final int msg_number = 2131361961;
    public static final int my_location = 2131362076;
    public static final int name_1 = 2131362220;
    public static final int navigation = 2131362082;
    public static final int nearby = 2131362234;
    public static final int need_time = 2131362214;
    public static final int new_app = 2131361909;
    /**
     * Because these are compile-time int constants, the Java compiler copies each value into the
     * classes that use it. If a value here changes without rebuilding those classes, they keep the
     * old number.
     */
    public static final int new_location = 2131361945;
    public static final int new_version = 2131361907;
    /**
     * The numbered names, such as no_1 to no_3 and key_1 to key_3, are independent entries with
     * consecutive indexes, 173 to 175. No code here treats them as an array, so nothing can safely
     * compute one from another.
     */
    public static final int no_1 = 2131361965;
    public static final int no_2 = 2131361966;
    public static final int no_3 = 2131361967;
    public static final int no_data = 2131362200;
    public static final int no_data_current_time = 2131361890;
    public static final int no_data_select_new_time = 2131361898;
    public static final int no_device = 2131361891;
    public static final int no_device_info = 2131361896;
    public static final int no_left = 2131362252;
    public static final int no_obd_info = 2131362186;
    public static final int no_phone = 2131362190;
    public static final int no_result = 2131362041;
    public static final int no_right = 2131362253;
    public static final int no_road_data = 2131362206;
    public static final int no_search_result = 2131362183;
    public static final int no_sim_car_money = 2131362211;
    public static final int normal = 2131361843;
    public static final int normal_device = 2131361831;
    public static final int normal_map = 2131362068;
    public static final int notice = 2131362144;
    public static final int number_of_cylinders = 2131362122;
    public static final int number_of_valves_per_cylinder = 2131362123;
    public static final int obd_check = 2131362083;
    public static final int obd_check_finish = 2131362185;
    public static final int obd_data = 2131362084;
    public static final int obd_info = 2131362079;
    public static final int oil = 2131362087;
    public static final int oil_control_close = 2131362059;
    public static final int oil_control_open = 2131362060;
    public static final int oil_control_password = 2131362058;
    public static final int oil_station = 2131362223;
    public static final int oil_statistics = 2131362154;
    public static final int ok = 2131361862;
    public static final int on_load_data = 2131361885;
    public static final int on_load_data_wait = 2131361886;
    public static final int on_login = 2131361883;
    public static final int on_login_wait = 2131361884;
    public static final int one_way_street = 2131362251;
    public static final int online_time = 2131361848;
    public static final int online_tracking = 2131361838;
    public static final int open_elc = 2131362022;
    public static final int open_oil = 2131361993;
    public static final int open_radar = 2131362099;
    public static final int open_vibration_alarm = 2131362037;
    public static final int operation = 2131361835;
    public static final int operator = 2131362131;
    public static final int opt_acceptGroupMsg = 2131361807;
    public static final int opt_autoLogin = 2131361801;
    public static final int opt_false = 2131362050;
    public static final int opt_hideLogin = 2131361803;
    public static final int opt_openVibra = 2131361806;
    public static final int opt_savePassword = 2131361800;
    public static final int opt_silent = 2131361805;

    public static final int opt_success = 2131362049;
    public static final int opt_tip = 2131362192;
    public static final int original_sound_play_back = 2131362029;
    public static final int other_device = 2131362178;
    public static final int out_date_device = 2131361830;
    public static final int out_date_time = 2131362008;
    public static final int outside_the_tunnel_speed_camera = 2131362242;
    public static final int over_speed = 2131362020;
    public static final int ower_user = 2131361973;
    public static final int pc_manual = 2131362138;
    public static final int phone_config = 2131361991;
    public static final int play_back = 2131361867;
    public static final int please_select_device = 2131361892;
    public static final int prefabricated_content_playback = 2131362030;
    public static final int product_description = 2131362139;
    public static final int product_manuals = 2131362071;
    public static final int progress = 2131362006;
    public static final int push_msg = 2131362179;
    public static final int pwd_hint = 2131361911;

    /**
     * The type byte 0x0A is shared by every constant in this class. A value whose third and fourth
     * hex digits are not 0A would refer to a resource of a different type, such as a style or an
     * xml file, not a string.
     */
    public static final int qclsjl = 2131361925;

    public static final int qcrgjz = 2131361920;
    public static final int qcrqd = 2131361923;
    public static final int qcrzd = 2131361924;
    public static final int query = 2131362156;
    public static final int query_reslut = 2131362189;
    public static final int radar_area = 2131362257;
    public static final int radar_frequented_road = 2131362255;
    public static final int railroad_crossing = 2131362258;
    public static final int read = 2131361962;
    public static final int rear_track = 2131362112;
    public static final int reboot_device = 2131362010;
    public static final int recharge = 2131362028;

    public static final int recice_msg_no = 2131362017;

    public static final int red_light_camera = 2131362246;
    public static final int refer_device = 2131362143;
    public static final int refresh_success = 2131361927;
    public static final int rep_record = 2131361981;
    public static final int replay = 2131361875;
    public static final int report_list = 2131361983;
    public static final int req_location = 2131361988;

    public static final int request_content = 2131361939;
    public static final int request_location_before_navigation = 2131362235;
    public static final int restore_factory_settings = 2131362036;
    public static final int road_conditon = 2131362081;
    public static final int role = 2131361828;
    public static final int safe_setting = 2131362078;
    public static final int satellite = 2131362069;
    public static final int school = 2131362261;
    public static final int search = 2131362040;
    public static final int search_around = 2131362142;
    public static final int search_condition_hit = 2131362001;
    public static final int search_error = 2131362042;
    public static final int search_name_hit = 2131361944;
    public static final int search_wait = 2131362181;
    public static final int selcet_car_type = 2131362188;
    public static final int select_device = 2131362201;
    public static final int select_device_before_navigation = 2131362233;
    public static final int select_map_point = 2131362033;
    public static final int select_operation = 2131361887;
    public static final int select_point_from_map = 2131362227;
    public static final int select_transfer_type = 2131362191;
    public static final int sell_service = 2131361943;
    public static final int send = 2131361969;
    public static final int send_voice_command = 2131361996;
    public static final int send_weather_report = 2131362035;
    public static final int sensor = 2131361994;
    public static final int serialnumber = 2131361840;
    public static final int series = 2131362150;
    public static final int service_area = 2131362265;
    public static final int service_out_day = 2131362208;
    public static final int service_quality = 2131362114;
    public static final int set_center_number = 2131362051;
    public static final int set_main_control_number = 2131362053;
    public static final int set_move_alarm = 2131362054;
    public static final int set_over_speed_alarm = 2131362055;
    public static final int set_sos_number = 2131362056;
    public static final int set_time_area = 2131362013;
    public static final int set_time_interval = 2131362052;
    public static final int setting = 2131361905;
    public static final int setting_end_point = 2131362225;
    public static final int setting_statrt_point = 2131362226;
    public static final int shefang = 2131362065;
    public static final int show_location = 2131362194;
    public static final int signal = 2131361845;
    public static final int sim_car_money = 2131362210;
    public static final int sit_count = 2131362116;
    public static final int soft_update_info = 2131361914;
    public static final int soft_update_later = 2131361916;
    public static final int soft_update_title = 2131361913;
    public static final int soft_update_updatebtn = 2131361915;
    public static final int soft_updating = 2131361917;
    public static final int sos_no = 2131361968;
    public static final int speed = 2131361852;
    public static final int speed_end = 2131362238;
    public static final int speed_start = 2131362237;
    public static final int startCity = 2131361921;
    public static final int start_point = 2131361868;
    public static final int start_time = 2131361854;
    public static final int status = 2131361951;
    public static final int steep_downhill = 2131362262;
    public static final int stop = 2131361869;
    public static final int storage_mode = 2131362168;
    public static final int strAccInputLabel = 2131361798;
    public static final int strInputAccHint = 2131361797;
    public static final int strPswInputLabel = 2131361799;
    public static final int submit = 2131361937;
    public static final int tel = 2131361999;
    public static final int tel_phone_number = 2131362216;

    public static final int text_no_data = 2131362072;
    public static final int the_elevated_speed = 2131362244;
    public static final int the_tunnel_speed_camera = 2131362243;
    public static final int time = 2131361866;
    public static final int time_position = 2131361903;
    public static final int time_prompt = 2131361809;
    public static final int tip = 2131361861;
    public static final int to_here = 2131362193;
    public static final int toll_gate = 2131362264;
    public static final int trace_query = 2131361902;
    public static final int track_playback = 2131361837;
    public static final int traffic = 2131362067;
    public static final int traffic_light = 2131362248;
    public static final int transmission = 2131362175;
    public static final int travel = 2131362127;
    public static final int trunk_volume = 2131362118;
    public static final int tunnel = 2131362259;
    public static final int tv_interval = 2131361948;
    public static final int tv_popview_title = 2131361881;
    public static final int type = 2131362002;
    public static final int under_the_elevated_speed = 2131362245;
    public static final int under_the_viaduct_red = 2131362247;
    public static final int unkonw_time = 2131361874;
    public static final int update_time = 2131362221;
    public static final int upload_interval = 2131361986;
    public static final int use_my_location = 2131362032;
    public static final int use_time = 2131362146;
    public static final int user = 2131362133;
    public static final int user_info = 2131361813;
    public static final int user_list = 2131361815;
    public static final int user_name = 2131361817;
    public static final int value_1 = 2131362222;
    public static final int vehicle_warranty = 2131362107;
    public static final int version = 2131361808;
    public static final int version_update = 2131362097;
    public static final int vibration_alarm = 2131362091;
    public static final int voice_cmd = 2131362019;
    public static final int voice_command_send_false = 2131362045;
    public static final int voice_command_send_success = 2131362046;
    public static final int voltage = 2131362088;
    public static final int waiting = 2131361940;
    public static final int walk = 2131362195;
    public static final int water = 2131362089;
    public static final int wheel_base = 2131362110;

    /**
     * The highest entry, alcohol_detection, is index 476. Adding a string shifts the indexes
     * assigned to others when the table is rebuilt, so these numbers have to be kept in step with
     * it and never edited one at a time.
     */
    public static final int width_long_height = 2131362176;
    public static final int xlistview_footer_hint_no_more_data = 2131361934;
    public static final int xlistview_footer_hint_normal = 2131361932;
    public static final int xlistview_footer_hint_ready = 2131361933;
    public static final int xlistview_header_hint_loading = 2131361930;
    public static final int xlistview_header_hint_normal = 2131361928;
    public static final int xlistview_header_hint_ready = 2131361929;
    public static final int xlistview_header_last_time = 2131361931;
}
