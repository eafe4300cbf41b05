/*
 * Gives names to integer resource ids for views and layout attribute values, as public static
 * final int fields of a class with no methods. Fields with an inline literal are compile-time
 * constants, which javac copies into every class that reads them. Fields without one are blank
 * finals, which the static block at the end assigns when ViewIds is initialized; other classes
 * read them at run time. In the entries shown, values rise with the ASCII order of the field
 * names, not with their order of declaration. Each gap in the inline values is filled by a value
 * that the static block assigns.
 */
package app.ui;

/** Resource ids of views and of layout attribute values. */
public final class ViewIds {
    /**
     * Has no initializer, so mobilenumberlayout is a blank final and not a constant expression.
     * The compiler requires the static block to assign it exactly once, and an omitted or repeated
     * assignment fails to compile. Reading it from another class is a field access at run time
     * that first triggers initialization of ViewIds. The same holds for every declaration here
     * without an '= value' part, such as enter_amount, delete_account and linearlayout.
     */
    public static final int mobilenumberlayout;
    public static final int enter_amount;
    public static final int delete_account;
    /**
     * Inline literal, so rateusicon is a compile-time constant. Reading it does not initialize
     * ViewIds, and other classes keep the copied 2131296649 until they are recompiled. Its value
     * lies between rateusbtn (2131296648, set in the static block) and recycle_view_give
     * (2131296650), in line with the name order of the ids.
     */
    public static final int rateusicon = 2131296649;
    public static final int recycle_view_take;
    public static final int sharebtn;
    public static final int enter_description;
    public static final int editTextotp;
    public static final int logoutbtn;
    public static final int description;
    public static final int changecurrencybtn;
    public static final int settingbtn;
    public static final int deletebtn;
    public static final int contacts;
    /**
     * welcome_text (2131296791) falls between webview (2131296790, assigned in the static block)
     * and wide (2131296792). Adjacent values can therefore come from both kinds of field.
     */
    public static final int welcome_text = 2131296791;
    public static final int social_login_bar;
    /**
     * datetext is 2131296479 and follows date_picker_actions (2131296478) because '_' (95) sorts
     * before 't' (116). The shorter name date, assigned 2131296477 in the static block, sorts
     * ahead of both.
     */
    public static final int datetext = 2131296479;
    public static final int rateusbtn;
    public static final int entre_name;
    public static final int updatebtn;
    public static final int checkicon;
    public static final int contactusbtn;
    /**
     * currencyicon (2131296470) precedes currencyname (2131296471) and currenycoordinatorlayout
     * (2131296472). After the shared prefix "curren", 'c' (99) sorts before 'y' (121).
     */
    public static final int currencyicon = 2131296470;
    public static final int deleteentrybtn;
    public static final int descrip;
    public static final int paytext;
    public static final int totakebtn;
    public static final int togiveamount;
    public static final int payeramount;
    public static final int cancelbtn;
    public static final int savebtn;
    public static final int recycled_view;
    public static final int paybox;
    public static final int date;
    public static final int fbloginbutton;
    public static final int linearlayout;
    /**
     * notification_background (2131296617) sits between normal (2131296616) and
     * notification_main_column (2131296618), far from where it is declared. Its value comes from
     * its name, not from its position in the class.
     */
    public static final int notification_background = 2131296617;

    /**
     * Upper-case constants are fields of their own, apart from the lower-case ones, because Java
     * names are case-sensitive. FIXED_LINE (2131296275) and fixed (2131296525) never share a
     * value. FIXED_LINE_OR_MOBILE is 2131296276, one above FIXED_LINE, even though MOBILE
     * (2131296299) is declared between them.
     */
    public static final int FIXED_LINE = 2131296275;
    public static final int MOBILE = 2131296299;
    public static final int FIXED_LINE_OR_MOBILE = 2131296276;
    public static final int TOLL_FREE = 2131296332;
    public static final int PREMIUM_RATE = 2131296311;
    public static final int SHARED_COST = 2131296319;
    public static final int VOIP = 2131296344;
    public static final int PERSONAL_NUMBER = 2131296308;
    public static final int PAGER = 2131296307;
    public static final int UAN = 2131296337;
    public static final int VOICEMAIL = 2131296343;
    /**
     * UNKNOWN (2131296339) and unknown (2131296778) are different values. A comparison against one
     * of them does not match the other.
     */
    public static final int UNKNOWN = 2131296339;
    /**
     * The permutation names are numbered by spelling, not by which words they contain. For
     * example, LOCALE_NETWORK is 2131296292, LOCALE_NETWORK_SIM 2131296293, LOCALE_ONLY 2131296294
     * and LOCALE_SIM 2131296295. The same pattern holds for the NETWORK_ and SIM_ families.
     */
    public static final int NETWORK_LOCALE = 2131296302;
    public static final int LOCALE_NETWORK = 2131296292;
    public static final int NETWORK_LOCALE_SIM = 2131296303;
    public static final int LOCALE_SIM = 2131296295;
    public static final int SIM_LOCALE = 2131296321;
    public static final int LOCALE_NETWORK_SIM = 2131296293;
    public static final int SIM_LOCALE_NETWORK = 2131296322;
    public static final int NETWORK_SIM = 2131296305;
    public static final int SIM_NETWORK = 2131296323;
    public static final int NETWORK_SIM_LOCALE = 2131296306;
    public static final int SIM_NETWORK_LOCALE = 2131296324;
    public static final int LOCALE_ONLY = 2131296294;
    public static final int NETWORK_ONLY = 2131296304;
    public static final int SIM_ONLY = 2131296325;
    /**
     * LEFT (2131296291) follows KOREAN (2131296290) and precedes LOCALE_NETWORK (2131296292). Its
     * lower-case counterpart, left, is 2131296561. In the same way, RIGHT is 2131296315 against
     * right at 2131296658.
     */
    public static final int LEFT = 2131296291;
    public static final int TOP_START = 2131296334;
    public static final int TOP_END = 2131296333;
    public static final int RIGHT = 2131296315;
    public static final int BOTTOM_START = 2131296261;
    public static final int BOTTOM_END = 2131296260;
    /**
     * CENTER is 2131296262, while center is 2131296431. Swapping one for the other compiles
     * without complaint but yields another id.
     */
    public static final int CENTER = 2131296262;
    public static final int META = 2131296298;
    public static final int SHIFT = 2131296320;
    public static final int SYM = 2131296330;
    /**
     * ALT (2131296257) is second only to AFRIKAANS (2131296256), which holds the smallest value in
     * the class. Within the upper-case-first names, the order by spelling puts ALT just before
     * ARABIC (2131296258).
     */
    public static final int ALT = 2131296257;
    public static final int ARABIC = 2131296258;
    public static final int ENGLISH = 2131296273;
    public static final int HEBREW = 2131296284;
    public static final int KOREAN = 2131296290;
    public static final int JAPANESE = 2131296288;
    public static final int FRENCH = 2131296277;
    public static final int GERMAN = 2131296281;
    public static final int CTRL = 2131296265;
    public static final int URDU = 2131296340;
    public static final int HINDI = 2131296285;
    public static final int INDONESIA = 2131296286;
    public static final int CHINESE_SIMPLIFIED = 2131296263;
    public static final int CHINESE_TRADITIONAL = 2131296264;
    /**
     * AFRIKAANS is 2131296256, the lowest value declared. The largest is zero_corner_chip at
     * 2131296798, so every id in the class lies within that range.
     */
    public static final int AFRIKAANS = 2131296256;
    public static final int BENGALI = 2131296259;
    public static final int CZECH = 2131296266;
    public static final int DANISH = 2131296270;
    public static final int DUTCH = 2131296271;
    public static final int FARSI = 2131296274;
    public static final int GREEK = 2131296282;
    public static final int GUJARATI = 2131296283;
    public static final int ITALIAN = 2131296287;
    public static final int KAZAKH = 2131296289;
    public static final int MARATHI = 2131296297;
    public static final int POLISH = 2131296309;
    public static final int PORTUGUESE = 2131296310;
    public static final int PUNJABI = 2131296312;
    public static final int RUSSIAN = 2131296316;
    public static final int SPANISH = 2131296328;
    public static final int SWEDISH = 2131296329;
    public static final int TAGALOG = 2131296331;
    public static final int TURKISH = 2131296335;
    public static final int VIETNAMESE = 2131296342;
    public static final int SLOVAK = 2131296326;
    public static final int UKRAINIAN = 2131296338;
    public static final int SLOVENIAN = 2131296327;
    public static final int UZBEK = 2131296341;
    public static final int FUNCTION = 2131296278;
    /**
     * ChasingDots (2131296267) comes after CTRL (2131296265) and CZECH (2131296266) in ASCII
     * order. 'T' (84) and 'Z' (90) sort before 'h' (104), so upper-case second letters precede
     * lower-case ones. Circle (2131296268) and CubeGrid (2131296269) follow.
     */
    public static final int ChasingDots = 2131296267;
    public static final int Circle = 2131296268;
    public static final int CubeGrid = 2131296269;
    public static final int DoubleBounce = 2131296272;
    public static final int FadingCircle = 2131296279;
    public static final int FoldingCube = 2131296280;
    public static final int MultiplePulse = 2131296300;
    public static final int MultiplePulseRing = 2131296301;
    public static final int Pulse = 2131296313;
    public static final int PulseRing = 2131296314;
    public static final int RotatingCircle = 2131296317;
    public static final int RotatingPlane = 2131296318;
    public static final int ThreeBounce = 2131296336;
    public static final int WanderingCubes = 2131296345;
    public static final int Wave = 2131296346;
    /**
     * forever (2131296527) sits between floating (2131296526) and formlayout (2131296528). "fl"
     * sorts before "fo", and 'e' before 'm'.
     */
    public static final int forever = 2131296527;

    /**
     * togiveinfo (2131296762) follows togivebtn (2131296761) because 'b' sorts before 'i'. It
     * precedes top (2131296763) because 'g' sorts before 'p'. totakeinfo (2131296767) likewise
     * sits between totakebtn (2131296766) and totalamount (2131296768).
     */
    public static final int togiveinfo = 2131296762;
    public static final int totakeinfo = 2131296767;


    /**
     * The custom action numbers follow string order, not numeric order. _0 is 2131296348, _1 is
     * 2131296349 and _10 is 2131296350, while _2 is 2131296360, just after _19 at 2131296359. An
     * id for suffix N therefore cannot be computed as a base plus N.
     */
    public static final int accessibility_action_clickable_span = 2131296347;
    public static final int accessibility_custom_action_0 = 2131296348;
    public static final int accessibility_custom_action_1 = 2131296349;
    public static final int accessibility_custom_action_10 = 2131296350;
    public static final int accessibility_custom_action_11 = 2131296351;
    public static final int accessibility_custom_action_12 = 2131296352;
    public static final int accessibility_custom_action_13 = 2131296353;
    public static final int accessibility_custom_action_14 = 2131296354;
    public static final int accessibility_custom_action_15 = 2131296355;
    public static final int accessibility_custom_action_16 = 2131296356;
    public static final int accessibility_custom_action_17 = 2131296357;
    public static final int accessibility_custom_action_18 = 2131296358;
    public static final int accessibility_custom_action_19 = 2131296359;
    /**
     * accessibility_custom_action_2 (2131296360) is ten above _1, because _10 through _19 take the
     * values between them. The same holds for _3 (2131296371), which follows _29 (2131296370).
     */
    public static final int accessibility_custom_action_2 = 2131296360;
    public static final int accessibility_custom_action_20 = 2131296361;
    public static final int accessibility_custom_action_21 = 2131296362;
    public static final int accessibility_custom_action_22 = 2131296363;
    public static final int accessibility_custom_action_23 = 2131296364;
    public static final int accessibility_custom_action_24 = 2131296365;
    public static final int accessibility_custom_action_25 = 2131296366;
    public static final int accessibility_custom_action_26 = 2131296367;
    public static final int accessibility_custom_action_27 = 2131296368;
    public static final int accessibility_custom_action_28 = 2131296369;
    public static final int accessibility_custom_action_29 = 2131296370;
    public static final int accessibility_custom_action_3 = 2131296371;
    public static final int accessibility_custom_action_30 = 2131296372;
    public static final int accessibility_custom_action_31 = 2131296373;
    public static final int accessibility_custom_action_4 = 2131296374;
    public static final int accessibility_custom_action_5 = 2131296375;
    public static final int accessibility_custom_action_6 = 2131296376;
    public static final int accessibility_custom_action_7 = 2131296377;
    public static final int accessibility_custom_action_8 = 2131296378;
    public static final int accessibility_custom_action_9 = 2131296379;
    /**
     * action0 (2131296380) precedes action_bar (2131296381) because '0' (48) sorts before '_'
     * (95). actions (2131296398) comes after action_text (2131296397) because '_' sorts before
     * 's'.
     */
    public static final int action0 = 2131296380;
    public static final int action_bar = 2131296381;
    public static final int action_bar_activity_content = 2131296382;
    public static final int action_bar_container = 2131296383;
    public static final int action_bar_root = 2131296384;
    public static final int action_bar_spinner = 2131296385;
    public static final int action_bar_subtitle = 2131296386;
    public static final int action_bar_title = 2131296387;
    public static final int action_container = 2131296388;
    public static final int action_context_bar = 2131296389;
    public static final int action_divider = 2131296390;
    public static final int action_image = 2131296391;
    public static final int action_menu_divider = 2131296392;
    public static final int action_menu_presenter = 2131296393;
    public static final int action_mode_bar = 2131296394;
    public static final int action_mode_bar_stub = 2131296395;
    public static final int action_mode_close_button = 2131296396;
    public static final int action_text = 2131296397;
    public static final int actions = 2131296398;
    public static final int activity_chooser_view_content = 2131296399;
    public static final int add = 2131296400;
    /**
     * addButton and addbtn differ only in the case of one letter but are separate ids, 2131296401
     * and 2131296402. Both are assigned in the static block, together with
     * addpayercoordinatorlayout and addsmallbtn. These fill 2131296401 to 2131296404, between add
     * (2131296400) and adjust_height (2131296405).
     */
    public static final int addButton;
    public static final int addbtn;
    public static final int addpayercoordinatorlayout;
    public static final int addsmallbtn;

    public static final int adjust_height = 2131296405;
    public static final int adjust_width = 2131296406;
    public static final int alertTitle = 2131296407;
    public static final int all = 2131296408;
    public static final int always = 2131296409;
    public static final int arrow = 2131296410;
    public static final int async = 2131296411;
    public static final int auto = 2131296412;
    public static final int automatic = 2131296413;
    public static final int backbtn;
    public static final int beginning = 2131296415;
    public static final int blocking = 2131296416;
    public static final int bottom = 2131296417;
    public static final int box_count = 2131296418;
    public static final int browser_actions_header_text = 2131296419;
    public static final int browser_actions_menu_item_icon = 2131296420;
    public static final int browser_actions_menu_item_text = 2131296421;
    public static final int browser_actions_menu_items = 2131296422;
    public static final int browser_actions_menu_view = 2131296423;
    public static final int button = 2131296424;
    public static final int buttonPanel = 2131296425;
    public static final int cancel_action = 2131296426;
    public static final int cancel_button = 2131296427;
    public static final int cardview = 2131296429;
    /**
     * ccp gets 2131296430 in the static block, between cardview (2131296429) and center
     * (2131296431). Likewise, cancelbtn (2131296428) falls between cancel_button (2131296427) and
     * cardview.
     */
    public static final int ccp;
    public static final int center = 2131296431;
    public static final int center_horizontal = 2131296432;
    public static final int center_vertical = 2131296433;
    public static final int changecurrency = 2131296434;
    public static final int checkbox = 2131296436;
    public static final int checked = 2131296437;
    public static final int chip = 2131296439;
    public static final int chip1 = 2131296440;
    public static final int chip2 = 2131296441;
    public static final int chip3 = 2131296442;
    public static final int chip_group = 2131296443;
    public static final int chronometer = 2131296444;
    public static final int clear_text = 2131296445;
    public static final int clip_horizontal = 2131296446;
    public static final int clip_vertical = 2131296447;
    public static final int collapseActionView = 2131296448;
    public static final int com_facebook_body_frame = 2131296449;
    public static final int com_facebook_button_xout = 2131296450;
    public static final int com_facebook_device_auth_instructions = 2131296451;
    public static final int com_facebook_fragment_container = 2131296452;
    public static final int com_facebook_login_fragment_progress_bar = 2131296453;
    public static final int com_facebook_smart_instructions_0 = 2131296454;
    public static final int com_facebook_smart_instructions_or = 2131296455;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131296456;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131296457;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131296458;
    public static final int confirm_button = 2131296459;
    public static final int confirmation_code = 2131296460;
    /**
     * container (2131296463) sits between contactusbtn (2131296462) and contectus (2131296464).
     * The similar spellings contacts, contactusbtn and contectus are three distinct ids, and
     * picking the wrong one still compiles.
     */
    public static final int container = 2131296463;
    public static final int contectus = 2131296464;
    public static final int content = 2131296465;
    public static final int contentPanel = 2131296466;
    public static final int coordinator = 2131296467;
    public static final int coordinatorlayout;
    public static final int countryCodeHolder = 2131296469;
    public static final int currencyname;
    public static final int currenycoordinatorlayout;
    public static final int custom = 2131296473;
    public static final int customPanel = 2131296474;
    public static final int cut = 2131296475;
    public static final int dark = 2131296476;
    public static final int date_picker_actions = 2131296478;
    public static final int decor_content_parent = 2131296480;
    public static final int default_activity_button = 2131296481;
    public static final int delete_icon = 2131296483;
    public static final int delete_text = 2131296484;
    public static final int design_bottom_sheet = 2131296489;
    public static final int design_menu_item_action_area = 2131296490;
    public static final int design_menu_item_action_area_stub = 2131296491;
    public static final int design_menu_item_text = 2131296492;
    public static final int design_navigation_view = 2131296493;
    public static final int detailsdate;
    public static final int dialog_button = 2131296495;
    public static final int dialogcoornatelayout;
    public static final int disableHome = 2131296497;
    public static final int display_always = 2131296498;
    public static final int donebtn;
    public static final int dropdown_menu = 2131296500;
    public static final int editTextPhone;
    public static final int editText_search = 2131296502;
    public static final int edit_query = 2131296504;
    public static final int editbtn;
    public static final int end = 2131296506;
    public static final int end_padder = 2131296507;
    public static final int enterAlways = 2131296508;
    public static final int enterAlwaysCollapsed = 2131296509;
    public static final int exitUntilCollapsed = 2131296513;
    public static final int expand_activities_button = 2131296514;
    public static final int expanded_menu = 2131296515;
    public static final int fade = 2131296516;
    public static final int fastscroll = 2131296517;
    public static final int fill = 2131296519;
    public static final int fill_horizontal = 2131296520;
    public static final int fill_vertical = 2131296521;
    public static final int filled = 2131296522;
    /**
     * firstname (2131296523) follows filled (2131296522) and precedes fitToContents (2131296524).
     * In "firs" against "fitT", 'r' sorts before 't'.
     */
    public static final int firstname;
    public static final int fitToContents = 2131296524;
    public static final int fixed = 2131296525;
    public static final int floating = 2131296526;
    public static final int formlayout = 2131296528;
    public static final int fragment_container_view_tag = 2131296529;
    public static final int ghost_view = 2131296530;
    public static final int ghost_view_holder = 2131296531;
    public static final int gifview = 2131296532;
    public static final int gone = 2131296533;
    public static final int google_login_btn;
    public static final int greenbox;
    public static final int group_divider = 2131296536;
    public static final int hideable = 2131296537;
    public static final int home = 2131296538;
    public static final int homeAsUp = 2131296539;
    public static final int homecoordinatorlayout;
    public static final int icon = 2131296541;
    public static final int icon_group = 2131296542;
    public static final int icon_only = 2131296543;
    public static final int icontext = 2131296544;
    public static final int ifRoom = 2131296545;
    public static final int image = 2131296546;
    public static final int imageView_arrow = 2131296547;
    public static final int image_flag = 2131296548;
    public static final int img_clear_query = 2131296549;
    public static final int img_dismiss = 2131296550;
    public static final int info = 2131296551;
    public static final int inline = 2131296552;
    public static final int italic = 2131296553;
    public static final int item_touch_helper_previous_elevation = 2131296554;
    public static final int labeled = 2131296555;
    public static final int large = 2131296556;
    public static final int largeLabel = 2131296557;
    public static final int lastname;
    public static final int laterbtn;
    public static final int layout = 2131296560;
    public static final int left = 2131296561;
    public static final int light = 2131296562;
    public static final int line1 = 2131296563;
    public static final int line3 = 2131296564;
    public static final int linear_flag_border = 2131296565;
    public static final int linear_flag_holder = 2131296566;
    public static final int listMode = 2131296568;
    public static final int list_item = 2131296569;
    public static final int logo = 2131296570;
    public static final int masked = 2131296572;
    public static final int media_actions = 2131296573;
    public static final int message = 2131296574;
    public static final int messenger_send_button = 2131296575;
    public static final int middle = 2131296576;
    public static final int mini = 2131296577;
    public static final int mobile_login_button;
    public static final int month_grid = 2131296580;
    public static final int month_navigation_bar = 2131296581;
    public static final int month_navigation_fragment_toggle = 2131296582;
    public static final int month_navigation_next = 2131296583;
    public static final int month_navigation_previous = 2131296584;
    public static final int month_title = 2131296585;
    public static final int mtrl_calendar_day_selector_frame = 2131296586;
    public static final int mtrl_calendar_days_of_week = 2131296587;
    public static final int mtrl_calendar_frame = 2131296588;
    public static final int mtrl_calendar_main_pane = 2131296589;
    public static final int mtrl_calendar_months = 2131296590;
    public static final int mtrl_calendar_selection_frame = 2131296591;
    public static final int mtrl_calendar_text_input_frame = 2131296592;
    public static final int mtrl_calendar_year_selector_frame = 2131296593;
    public static final int mtrl_card_checked_layer_id = 2131296594;
    public static final int mtrl_child_content_container = 2131296595;
    public static final int mtrl_internal_children_alpha_tag = 2131296596;
    public static final int mtrl_motion_snapshot_view = 2131296597;
    public static final int mtrl_picker_fullscreen = 2131296598;
    public static final int mtrl_picker_header = 2131296599;
    public static final int mtrl_picker_header_selection_text = 2131296600;
    public static final int mtrl_picker_header_title_and_selection = 2131296601;
    public static final int mtrl_picker_header_toggle = 2131296602;
    public static final int mtrl_picker_text_input_date = 2131296603;
    public static final int mtrl_picker_text_input_range_end = 2131296604;
    public static final int mtrl_picker_text_input_range_start = 2131296605;
    public static final int mtrl_picker_title_text = 2131296606;
    public static final int multiply = 2131296607;
    /**
     * name is assigned 2131296608 and lands between multiply (2131296607) and
     * navigation_header_container (2131296609). username (2131296784) and payername (2131296634)
     * are separate ids despite the shared suffix.
     */
    public static final int name;
    public static final int navigation_header_container = 2131296609;
    public static final int never = 2131296610;
    public static final int never_display = 2131296611;
    public static final int noScroll = 2131296612;
    public static final int nobtn;
    public static final int nobuttn;
    public static final int none = 2131296615;
    public static final int normal = 2131296616;
    public static final int notification_main_column = 2131296618;
    public static final int notification_main_column_container = 2131296619;
    public static final int off = 2131296620;
    public static final int on = 2131296621;
    public static final int open_graph = 2131296622;
    public static final int outline = 2131296623;
    public static final int page = 2131296624;
    public static final int parallax = 2131296625;
    public static final int parentPanel = 2131296626;
    public static final int parent_matrix = 2131296627;
    public static final int password_toggle = 2131296628;
    public static final int payamount;
    public static final int payerbox;
    public static final int payerdetailcoordinatorlayout;
    public static final int payername;
    public static final int peekHeight = 2131296636;
    public static final int phonenumber;
    public static final int pin = 2131296638;
    public static final int policybtn;
    public static final int policyicon = 2131296640;
    public static final int policytext = 2131296641;
    public static final int preferenceDivider = 2131296642;
    public static final int privacycoordinatorlayout = 2131296643;
    public static final int progress_bar = 2131296644;
    public static final int progress_circular = 2131296645;
    public static final int progress_horizontal = 2131296646;
    public static final int radio = 2131296647;
    /**
     * recycle_view_give, recycle_view_take, recycled_view and recycleed_view are four different
     * ids, 2131296650 to 2131296653. Nothing ties one name to another, so a mix-up among them only
     * shows at run time.
     */
    public static final int recycle_view_give;
    public static final int recycleed_view;
    public static final int recycler_countryDialog = 2131296654;
    public static final int relativeLayout = 2131296655;
    public static final int reminderdate = 2131296656;
    public static final int removeicon = 2131296657;
    public static final int right = 2131296658;
    public static final int right_icon = 2131296659;
    public static final int right_side = 2131296660;
    public static final int rlClickConsumer = 2131296661;
    public static final int rl_holder = 2131296662;
    public static final int rl_query_holder = 2131296663;
    public static final int rl_title = 2131296664;
    public static final int rounded = 2131296665;
    public static final int row_index_key = 2131296666;
    public static final int save_non_transition_alpha = 2131296667;
    public static final int save_overlay_view = 2131296668;
    /**
     * savebutton (2131296670) and savebtn (2131296669) are distinct. The same is true of yesbtn
     * and yesbuttn, and of nobtn and nobuttn, which each take adjacent values.
     */
    public static final int savebutton;
    public static final int scale = 2131296671;
    public static final int screen = 2131296672;
    public static final int scroll = 2131296673;
    public static final int scrollIndicatorDown = 2131296674;
    public static final int scrollIndicatorUp = 2131296675;
    public static final int scrollView = 2131296676;
    public static final int scrollable = 2131296677;
    public static final int search_badge = 2131296678;
    public static final int search_bar = 2131296679;
    public static final int search_button = 2131296680;
    public static final int search_close_btn = 2131296681;
    public static final int search_edit_frame = 2131296682;
    public static final int search_go_btn = 2131296683;
    public static final int search_mag_icon = 2131296684;
    public static final int search_plate = 2131296685;
    public static final int search_src_text = 2131296686;
    public static final int search_voice_btn = 2131296687;
    public static final int select_dialog_listview = 2131296688;
    public static final int selected = 2131296689;
    public static final int settingscoordinatorlayout = 2131296691;
    public static final int shareicon = 2131296693;
    public static final int shortcut = 2131296694;
    public static final int showCustom = 2131296695;
    public static final int showHome = 2131296696;
    public static final int showTitle = 2131296697;
    public static final int skipCollapsed = 2131296698;
    public static final int slide = 2131296699;
    public static final int small = 2131296700;
    public static final int smallLabel = 2131296701;
    public static final int snackbar_action = 2131296702;
    public static final int snackbar_text = 2131296703;
    public static final int snap = 2131296704;
    public static final int snapMargins = 2131296705;
    public static final int spacer = 2131296707;
    public static final int spin_kit = 2131296708;
    public static final int split_action_bar = 2131296709;
    public static final int src_atop = 2131296710;
    public static final int src_in = 2131296711;
    public static final int src_over = 2131296712;
    public static final int standard = 2131296713;
    public static final int start = 2131296714;
    public static final int status_bar_latest_event_content = 2131296715;
    public static final int stretch = 2131296716;
    public static final int submenuarrow = 2131296717;
    public static final int submit_area = 2131296718;
    public static final int switchtext = 2131296719;
    public static final int symbol;
    public static final int tabMode = 2131296721;
    public static final int tag_accessibility_actions = 2131296722;
    public static final int tag_accessibility_clickable_spans = 2131296723;
    public static final int tag_accessibility_heading = 2131296724;
    public static final int tag_accessibility_pane_title = 2131296725;
    public static final int tag_screen_reader_focusable = 2131296726;
    public static final int tag_transition_group = 2131296727;
    public static final int tag_unhandled_key_event_manager = 2131296728;
    public static final int tag_unhandled_key_listeners = 2131296729;
    public static final int test_checkbox_android_button_tint = 2131296730;
    public static final int test_checkbox_app_button_tint = 2131296731;
    public static final int test_radiobutton_android_button_tint = 2131296732;
    public static final int test_radiobutton_app_button_tint = 2131296733;
    /**
     * text (2131296734), text1 (2131296735), text2 (2131296736) and textEnd (2131296737) run in
     * ASCII order. Digits (49, 50) sort before 'E' (69), so the numbered names come first.
     */
    public static final int text = 2131296734;
    public static final int text1 = 2131296735;
    public static final int text2 = 2131296736;
    public static final int textEnd = 2131296737;
    public static final int textSpacerNoButtons = 2131296738;
    public static final int textSpacerNoTitle = 2131296739;
    public static final int textStart = 2131296740;
    public static final int textView_code = 2131296741;
    public static final int textView_countryName = 2131296742;
    public static final int textView_noresult = 2131296743;
    public static final int textView_selectedCountry = 2131296744;
    public static final int textView_title = 2131296745;
    public static final int text_input_end_icon = 2131296746;
    public static final int text_input_start_icon = 2131296747;
    public static final int textinput_counter = 2131296748;
    public static final int textinput_error = 2131296749;
    public static final int textinput_helper_text = 2131296750;
    public static final int textinput_placeholder = 2131296751;
    public static final int textinput_prefix_text = 2131296752;
    public static final int textinput_suffix_text = 2131296753;
    public static final int time = 2131296754;
    public static final int title = 2131296755;
    public static final int titleDividerNoCustom = 2131296756;
    public static final int title_template = 2131296757;
    public static final int to_give;
    public static final int to_take;
    public static final int togivebtn;
    public static final int top = 2131296763;
    public static final int topPanel = 2131296764;
    public static final int totakeamount;
    public static final int totalamount;
    public static final int touch_outside = 2131296769;
    public static final int transacrion_cardview = 2131296770;
    public static final int transition_current_scene = 2131296771;
    public static final int transition_layout_save = 2131296772;
    public static final int transition_position = 2131296773;
    public static final int transition_scene_layoutid_cache = 2131296774;
    public static final int transition_transform = 2131296775;
    public static final int unchecked = 2131296776;
    public static final int uniform = 2131296777;
    public static final int unknown = 2131296778;
    public static final int unlabeled = 2131296779;
    public static final int up = 2131296780;
    /**
     * updatemsgtxt (2131296782) follows updatebtn (2131296781), both assigned in the static block.
     * The inline constant useLogo (2131296783) comes right after them.
     */
    public static final int updatemsgtxt;
    public static final int useLogo = 2131296783;
    public static final int username;
    public static final int view_offset_helper = 2131296785;
    public static final int visible = 2131296786;
    public static final int visible_removing_fragment_view_tag = 2131296787;
    public static final int warningtx = 2131296788;
    public static final int warningtxt = 2131296789;
    public static final int webview;
    public static final int wide = 2131296792;
    public static final int withText = 2131296793;
    public static final int withinBounds = 2131296794;
    public static final int wrap_content = 2131296795;
    /**
     * yesbtn (2131296796) and yesbuttn (2131296797) come just before zero_corner_chip
     * (2131296798), the largest value here. Javac checks neither uniqueness nor range, so a new id
     * must not reuse any value from either the inline list or the static block.
     */
    public static final int yesbtn;
    public static final int yesbuttn;
    /**
     * zero_corner_chip holds 2131296798, the highest value in the class. It is a compile-time
     * constant, so callers hold the copied number.
     */
    public static final int zero_corner_chip = 2131296798;

    // These ids are set at class load rather than being compile-time constants.
    static {
        // The static block runs once, during initialization of ViewIds, before any blank field can
        // be read through the class. Each assignment is independent of the others, so their order
        // has no effect, and they are listed alphabetically. Because these fields are not constant
        // expressions, none of them can serve as a switch case label or an annotation element
        // value; such uses need a field with an inline literal.
        addButton = 2131296401;
        addbtn = 2131296402;
        addpayercoordinatorlayout = 2131296403;
        addsmallbtn = 2131296404;
        backbtn = 2131296414;
        cancelbtn = 2131296428;
        // ccp = 2131296430 is one of the values that fill the inline sequence, directly after
        // cardview (2131296429). Changing it here alters what callers read without recompiling
        // them, which is not true of the inline constants.
        ccp = 2131296430;
        changecurrencybtn = 2131296435;
        checkicon = 2131296438;
        contacts = 2131296461;
        contactusbtn = 2131296462;
        coordinatorlayout = 2131296468;
        currencyname = 2131296471;
        currenycoordinatorlayout = 2131296472;
        date = 2131296477;
        delete_account = 2131296482;
        deletebtn = 2131296485;
        deleteentrybtn = 2131296486;
        descrip = 2131296487;
        description = 2131296488;
        detailsdate = 2131296494;
        dialogcoornatelayout = 2131296496;
        donebtn = 2131296499;
        editTextPhone = 2131296501;
        editTextotp = 2131296503;
        editbtn = 2131296505;
        enter_amount = 2131296510;
        enter_description = 2131296511;
        entre_name = 2131296512;
        fbloginbutton = 2131296518;
        firstname = 2131296523;
        google_login_btn = 2131296534;
        greenbox = 2131296535;
        homecoordinatorlayout = 2131296540;
        lastname = 2131296558;
        laterbtn = 2131296559;
        linearlayout = 2131296567;
        logoutbtn = 2131296571;
        mobile_login_button = 2131296578;
        mobilenumberlayout = 2131296579;
        // name gets 2131296608, between multiply (2131296607) and navigation_header_container
        // (2131296609) in the inline list. It has exactly one assignment, as definite assignment
        // of a blank final requires.
        name = 2131296608;
        nobtn = 2131296613;
        nobuttn = 2131296614;
        payamount = 2131296629;
        paybox = 2131296630;
        payeramount = 2131296631;
        payerbox = 2131296632;
        payerdetailcoordinatorlayout = 2131296633;
        payername = 2131296634;
        paytext = 2131296635;
        phonenumber = 2131296637;
        policybtn = 2131296639;
        rateusbtn = 2131296648;
        recycle_view_give = 2131296650;
        recycle_view_take = 2131296651;
        recycled_view = 2131296652;
        // recycleed_view is 2131296653, one above recycled_view (2131296652). Since 'd' sorts
        // before 'e', the spelling with "ed" comes first.
        recycleed_view = 2131296653;
        savebtn = 2131296669;
        savebutton = 2131296670;
        settingbtn = 2131296690;
        sharebtn = 2131296692;
        social_login_bar = 2131296706;
        symbol = 2131296720;
        to_give = 2131296758;
        to_take = 2131296759;
        togiveamount = 2131296760;
        togivebtn = 2131296761;
        totakeamount = 2131296765;
        totakebtn = 2131296766;
        totalamount = 2131296768;
        updatebtn = 2131296781;
        updatemsgtxt = 2131296782;
        username = 2131296784;
        // webview is 2131296790, directly below the inline constant welcome_text (2131296791). The
        // two kinds of field thus interleave, and a value added in either place must be checked
        // against both.
        webview = 2131296790;
        yesbtn = 2131296796;
        // yesbuttn (2131296797) is the last assignment, and once it completes the class is fully
        // initialized. Every blank final declared above has received its single value by then.
        yesbuttn = 2131296797;
    }
}
