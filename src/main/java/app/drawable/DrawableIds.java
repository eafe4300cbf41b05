/*
 * Holds a flat table of 362 named int constants, one per line, with no methods and no state beyond
 * these static fields. Each is a compile-time constant, so a class that reads one gets the literal
 * copied into its own bytecode instead of loading the field, and the constants can serve as case
 * labels in a switch. Names run in ASCII order and values rise with that order, so every value is
 * distinct. Numbering is dense inside most name groups but skips ranges between some of them, and
 * nothing here maps a value back to its name.
 */
package app.drawable;

/**
 * Declared final, so no subclass can add to or shadow the table, and reading a constant never
 * needs an instance. Because the fields are static final primitives, changing a value here does
 * not change classes already compiled against the old one; they keep the old literal until they
 * are rebuilt too.
 */
public final class DrawableIds {

    /**
     * First of a contiguous run of 86 values, from 0x7f080007 up to 0x7f08005c on abc_vector_test,
     * where each next name in sort order takes the previous value plus one: 0x5c minus 0x07 is 85,
     * plus the first entry gives 86. Inserting a name by hand inside such a run would mean
     * shifting every later value to keep the order. A value reused by two names would make a
     * switch over both fail to compile with a duplicate case label.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

    /**
     * Values are plain ints, so a debugger or log prints them in decimal: 0x7f080000 is 2130706432
     * plus 524288, or 2131230720, and adding 8 gives 2131230728 for this entry.
     */
    public static final int abc_action_bar_item_background_material = 0x7f080008;

    public static final int abc_btn_borderless_material = 0x7f080009;

    public static final int abc_btn_check_material = 0x7f08000a;

    public static final int abc_btn_check_material_anim = 0x7f08000b;

    /**
     * The trailing digit strings sort as text, so _000 comes before _015, and the values
     * 0x7f08000c and 0x7f08000d follow that string order rather than any numeric reading of the
     * suffix.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

    public static final int abc_btn_colored_material = 0x7f08000e;

    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

    public static final int abc_btn_radio_material = 0x7f080010;

    public static final int abc_btn_radio_material_anim = 0x7f080011;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

    /**
     * The same text ordering puts _00001 before _00012, giving 0x7f080014 and 0x7f080015.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

    public static final int abc_cab_background_internal_bg = 0x7f080016;

    public static final int abc_cab_background_top_material = 0x7f080017;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

    public static final int abc_control_background_material = 0x7f080019;

    public static final int abc_dialog_material_background = 0x7f08001a;

    public static final int abc_edit_text_material = 0x7f08001b;

    public static final int abc_ic_ab_back_material = 0x7f08001c;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

    public static final int abc_ic_clear_material = 0x7f08001e;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

    public static final int abc_ic_go_search_api_material = 0x7f080020;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

    public static final int abc_ic_menu_overflow_material = 0x7f080023;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

    public static final int abc_ic_search_api_material = 0x7f080027;

    public static final int abc_ic_star_black_16dp = 0x7f080028;

    public static final int abc_ic_star_black_36dp = 0x7f080029;

    public static final int abc_ic_star_black_48dp = 0x7f08002a;

    public static final int abc_ic_star_half_black_16dp = 0x7f08002b;

    public static final int abc_ic_star_half_black_36dp = 0x7f08002c;

    public static final int abc_ic_star_half_black_48dp = 0x7f08002d;

    public static final int abc_ic_voice_search_api_material = 0x7f08002e;

    public static final int abc_item_background_holo_dark = 0x7f08002f;

    public static final int abc_item_background_holo_light = 0x7f080030;

    /**
     * _material sorts before _mtrl_alpha because 'a' comes before 't', so this name gets
     * 0x7f080031 and the next one 0x7f080032.
     */
    public static final int abc_list_divider_material = 0x7f080031;

    public static final int abc_list_divider_mtrl_alpha = 0x7f080032;

    public static final int abc_list_focused_holo = 0x7f080033;

    public static final int abc_list_longpressed_holo = 0x7f080034;

    public static final int abc_list_pressed_holo_dark = 0x7f080035;

    public static final int abc_list_pressed_holo_light = 0x7f080036;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;

    public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;

    public static final int abc_list_selector_holo_dark = 0x7f08003b;

    public static final int abc_list_selector_holo_light = 0x7f08003c;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;

    public static final int abc_popup_background_mtrl_mult = 0x7f08003e;

    public static final int abc_ratingbar_indicator_material = 0x7f08003f;

    public static final int abc_ratingbar_material = 0x7f080040;

    public static final int abc_ratingbar_small_material = 0x7f080041;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;

    public static final int abc_seekbar_thumb_material = 0x7f080047;

    public static final int abc_seekbar_tick_mark_material = 0x7f080048;

    public static final int abc_seekbar_track_material = 0x7f080049;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;

    public static final int abc_spinner_textfield_background_material = 0x7f08004b;

    public static final int abc_switch_thumb_material = 0x7f08004c;

    public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;

    public static final int abc_tab_indicator_material = 0x7f08004e;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;

    public static final int abc_text_cursor_material = 0x7f080050;

    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;

    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;

    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;

    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;

    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;

    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;

    public static final int abc_textfield_search_material = 0x7f08005b;

    /**
     * Last entry of the first run. The next declared value is 0x7f080060, so the three values
     * 0x7f08005d through 0x7f08005f have no name in this class, and a lookup for one of them finds
     * nothing here.
     */
    public static final int abc_vector_test = 0x7f08005c;

    /**
     * Starts a run of eight names, 0x7f080060 through 0x7f080067, numbered without gaps in the
     * same name order. They follow the abc_ names only because 'b' sorts after 'a'.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080060;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080061;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f080062;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080063;

    public static final int btn_radio_off_mtrl = 0x7f080064;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080065;

    public static final int btn_radio_on_mtrl = 0x7f080066;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080067;

    /**
     * Three values, 0x7f080069 through 0x7f08006b, begin after a single skipped value, 0x7f080068,
     * which no name here uses.
     */
    public static final int ccp_down_arrow = 0x7f080069;

    public static final int ccp_ic_arrow_drop_down = 0x7f08006a;

    public static final int ccp_selectable_bg = 0x7f08006b;

    /**
     * The jump from 0x7f08006b to 0x7f08009c leaves 48 values unnamed: 0x6c through 0x9b is 155
     * minus 108, plus one. The name contains a double underscore, and any reference must spell it
     * the same way because Java matches field names exactly.
     */
    public static final int fastscroll__default_bubble = 0x7f08009c;

    public static final int fastscroll__default_handle = 0x7f08009d;

    /**
     * First of 247 flag_ names, 0x7f08009e through 0x7f080194, with no gaps: 0x194 minus 0x9e is
     * 246, plus one for the first. Because the run is dense and sorted by name, a value's distance
     * from 0x7f08009e equals its position in the alphabetical list; flag_albania, third, is 0x9e
     * plus 2, or 0x7f0800a0.
     */
    public static final int flag_afghanistan = 0x7f08009e;

    public static final int flag_aland = 0x7f08009f;

    public static final int flag_albania = 0x7f0800a0;

    public static final int flag_algeria = 0x7f0800a1;

    public static final int flag_american_samoa = 0x7f0800a2;

    public static final int flag_andorra = 0x7f0800a3;

    public static final int flag_angola = 0x7f0800a4;

    public static final int flag_anguilla = 0x7f0800a5;

    public static final int flag_antarctica = 0x7f0800a6;

    public static final int flag_antigua_and_barbuda = 0x7f0800a7;

    public static final int flag_argentina = 0x7f0800a8;

    public static final int flag_armenia = 0x7f0800a9;

    public static final int flag_aruba = 0x7f0800aa;

    public static final int flag_australia = 0x7f0800ab;

    public static final int flag_austria = 0x7f0800ac;

    public static final int flag_azerbaijan = 0x7f0800ad;

    public static final int flag_bahamas = 0x7f0800ae;

    public static final int flag_bahrain = 0x7f0800af;

    public static final int flag_bangladesh = 0x7f0800b0;

    public static final int flag_barbados = 0x7f0800b1;

    public static final int flag_belarus = 0x7f0800b2;

    public static final int flag_belgium = 0x7f0800b3;

    public static final int flag_belize = 0x7f0800b4;

    public static final int flag_benin = 0x7f0800b5;

    public static final int flag_bermuda = 0x7f0800b6;

    public static final int flag_bhutan = 0x7f0800b7;

    public static final int flag_bolivia = 0x7f0800b8;

    public static final int flag_bosnia = 0x7f0800b9;

    public static final int flag_botswana = 0x7f0800ba;

    public static final int flag_brazil = 0x7f0800bb;

    public static final int flag_british_indian_ocean_territory = 0x7f0800bc;

    public static final int flag_british_virgin_islands = 0x7f0800bd;

    public static final int flag_brunei = 0x7f0800be;

    public static final int flag_bulgaria = 0x7f0800bf;

    public static final int flag_burkina_faso = 0x7f0800c0;

    public static final int flag_burundi = 0x7f0800c1;

    public static final int flag_cambodia = 0x7f0800c2;

    public static final int flag_cameroon = 0x7f0800c3;

    public static final int flag_canada = 0x7f0800c4;

    public static final int flag_cape_verde = 0x7f0800c5;

    public static final int flag_cayman_islands = 0x7f0800c6;

    public static final int flag_central_african_republic = 0x7f0800c7;

    public static final int flag_chad = 0x7f0800c8;

    public static final int flag_chile = 0x7f0800c9;

    public static final int flag_china = 0x7f0800ca;

    public static final int flag_christmas_island = 0x7f0800cb;

    public static final int flag_cocos = 0x7f0800cc;

    public static final int flag_colombia = 0x7f0800cd;

    public static final int flag_comoros = 0x7f0800ce;

    public static final int flag_cook_islands = 0x7f0800cf;

    public static final int flag_costa_rica = 0x7f0800d0;

    public static final int flag_cote_divoire = 0x7f0800d1;

    public static final int flag_croatia = 0x7f0800d2;

    public static final int flag_cuba = 0x7f0800d3;

    public static final int flag_curacao = 0x7f0800d4;

    public static final int flag_cyprus = 0x7f0800d5;

    public static final int flag_czech_republic = 0x7f0800d6;

    public static final int flag_democratic_republic_of_the_congo = 0x7f0800d7;

    public static final int flag_denmark = 0x7f0800d8;

    public static final int flag_djibouti = 0x7f0800d9;

    public static final int flag_dominica = 0x7f0800da;

    public static final int flag_dominican_republic = 0x7f0800db;

    public static final int flag_ecuador = 0x7f0800dc;

    public static final int flag_egypt = 0x7f0800dd;

    public static final int flag_el_salvador = 0x7f0800de;

    public static final int flag_equatorial_guinea = 0x7f0800df;

    public static final int flag_eritrea = 0x7f0800e0;

    public static final int flag_estonia = 0x7f0800e1;

    public static final int flag_ethiopia = 0x7f0800e2;

    public static final int flag_falkland_islands = 0x7f0800e3;

    public static final int flag_faroe_islands = 0x7f0800e4;

    public static final int flag_fiji = 0x7f0800e5;

    public static final int flag_finland = 0x7f0800e6;

    public static final int flag_france = 0x7f0800e7;

    public static final int flag_french_polynesia = 0x7f0800e8;

    public static final int flag_gabon = 0x7f0800e9;

    public static final int flag_gambia = 0x7f0800ea;

    public static final int flag_georgia = 0x7f0800eb;

    public static final int flag_germany = 0x7f0800ec;

    public static final int flag_ghana = 0x7f0800ed;

    public static final int flag_gibraltar = 0x7f0800ee;

    public static final int flag_greece = 0x7f0800ef;

    public static final int flag_greenland = 0x7f0800f0;

    public static final int flag_grenada = 0x7f0800f1;

    public static final int flag_guadeloupe = 0x7f0800f2;

    public static final int flag_guam = 0x7f0800f3;

    public static final int flag_guatemala = 0x7f0800f4;

    public static final int flag_guernsey = 0x7f0800f5;

    public static final int flag_guinea = 0x7f0800f6;

    public static final int flag_guinea_bissau = 0x7f0800f7;

    public static final int flag_guyana = 0x7f0800f8;

    public static final int flag_guyane = 0x7f0800f9;

    public static final int flag_haiti = 0x7f0800fa;

    public static final int flag_honduras = 0x7f0800fb;

    public static final int flag_hong_kong = 0x7f0800fc;

    public static final int flag_hungary = 0x7f0800fd;

    public static final int flag_iceland = 0x7f0800fe;

    public static final int flag_india = 0x7f0800ff;

    public static final int flag_indonesia = 0x7f080100;

    public static final int flag_iran = 0x7f080101;

    public static final int flag_iraq = 0x7f080102;

    /**
     * A longer name that starts with a shorter one sorts directly after it. So flag_iraq_new takes
     * 0x7f080103, one past flag_iraq at 0x7f080102, and flag_ireland moves to 0x7f080104.
     */
    public static final int flag_iraq_new = 0x7f080103;

    public static final int flag_ireland = 0x7f080104;

    public static final int flag_isleof_man = 0x7f080105;

    public static final int flag_israel = 0x7f080106;

    public static final int flag_italy = 0x7f080107;

    public static final int flag_jamaica = 0x7f080108;

    public static final int flag_japan = 0x7f080109;

    public static final int flag_jersey = 0x7f08010a;

    public static final int flag_jordan = 0x7f08010b;

    public static final int flag_kazakhstan = 0x7f08010c;

    public static final int flag_kenya = 0x7f08010d;

    public static final int flag_kiribati = 0x7f08010e;

    public static final int flag_kosovo = 0x7f08010f;

    public static final int flag_kuwait = 0x7f080110;

    public static final int flag_kyrgyzstan = 0x7f080111;

    public static final int flag_laos = 0x7f080112;

    public static final int flag_latvia = 0x7f080113;

    public static final int flag_lebanon = 0x7f080114;

    public static final int flag_lesotho = 0x7f080115;

    public static final int flag_liberia = 0x7f080116;

    public static final int flag_libya = 0x7f080117;

    public static final int flag_liechtenstein = 0x7f080118;

    public static final int flag_lithuania = 0x7f080119;

    public static final int flag_luxembourg = 0x7f08011a;

    public static final int flag_macao = 0x7f08011b;

    public static final int flag_macedonia = 0x7f08011c;

    public static final int flag_madagascar = 0x7f08011d;

    public static final int flag_malawi = 0x7f08011e;

    public static final int flag_malaysia = 0x7f08011f;

    public static final int flag_maldives = 0x7f080120;

    public static final int flag_mali = 0x7f080121;

    public static final int flag_malta = 0x7f080122;

    public static final int flag_marshall_islands = 0x7f080123;

    public static final int flag_martinique = 0x7f080124;

    public static final int flag_mauritania = 0x7f080125;

    public static final int flag_mauritius = 0x7f080126;

    public static final int flag_mexico = 0x7f080127;

    public static final int flag_micronesia = 0x7f080128;

    public static final int flag_moldova = 0x7f080129;

    public static final int flag_monaco = 0x7f08012a;

    public static final int flag_mongolia = 0x7f08012b;

    public static final int flag_montserrat = 0x7f08012c;

    public static final int flag_morocco = 0x7f08012d;

    public static final int flag_mozambique = 0x7f08012e;

    public static final int flag_myanmar = 0x7f08012f;

    public static final int flag_namibia = 0x7f080130;

    public static final int flag_nauru = 0x7f080131;

    public static final int flag_nepal = 0x7f080132;

    public static final int flag_netherlands = 0x7f080133;

    public static final int flag_netherlands_antilles = 0x7f080134;

    public static final int flag_new_caledonia = 0x7f080135;

    public static final int flag_new_zealand = 0x7f080136;

    public static final int flag_nicaragua = 0x7f080137;

    public static final int flag_niger = 0x7f080138;

    public static final int flag_nigeria = 0x7f080139;

    public static final int flag_niue = 0x7f08013a;

    public static final int flag_norfolk_island = 0x7f08013b;

    /**
     * north_korea comes before northern_mariana_islands because the underscore, code 95, sorts
     * before the lowercase e, code 101, in ASCII order. The same rule puts
     * flag_serbia_and_montenegro right after flag_serbia.
     */
    public static final int flag_north_korea = 0x7f08013c;

    public static final int flag_northern_mariana_islands = 0x7f08013d;

    public static final int flag_norway = 0x7f08013e;

    /**
     * Sorted under "of", between flag_norway and flag_oman, so it sits far from
     * flag_serbia_and_montenegro in both source order and value. A search for names containing
     * montenegro has to match inside the name, not only at its start.
     */
    public static final int flag_of_montenegro = 0x7f08013f;

    public static final int flag_oman = 0x7f080140;

    public static final int flag_pakistan = 0x7f080141;

    public static final int flag_palau = 0x7f080142;

    public static final int flag_palestine = 0x7f080143;

    public static final int flag_panama = 0x7f080144;

    public static final int flag_papua_new_guinea = 0x7f080145;

    public static final int flag_paraguay = 0x7f080146;

    public static final int flag_peru = 0x7f080147;

    public static final int flag_philippines = 0x7f080148;

    public static final int flag_pitcairn_islands = 0x7f080149;

    public static final int flag_poland = 0x7f08014a;

    public static final int flag_portugal = 0x7f08014b;

    public static final int flag_puerto_rico = 0x7f08014c;

    public static final int flag_qatar = 0x7f08014d;

    public static final int flag_republic_of_the_congo = 0x7f08014e;

    public static final int flag_romania = 0x7f08014f;

    public static final int flag_russian_federation = 0x7f080150;

    public static final int flag_rwanda = 0x7f080151;

    public static final int flag_saint_barthelemy = 0x7f080152;

    public static final int flag_saint_helena = 0x7f080153;

    public static final int flag_saint_kitts_and_nevis = 0x7f080154;

    public static final int flag_saint_lucia = 0x7f080155;

    public static final int flag_saint_martin = 0x7f080156;

    public static final int flag_saint_pierre = 0x7f080157;

    public static final int flag_saint_vicent_and_the_grenadines = 0x7f080158;

    public static final int flag_samoa = 0x7f080159;

    public static final int flag_san_marino = 0x7f08015a;

    public static final int flag_sao_tome_and_principe = 0x7f08015b;

    public static final int flag_saudi_arabia = 0x7f08015c;

    public static final int flag_senegal = 0x7f08015d;

    public static final int flag_serbia = 0x7f08015e;

    public static final int flag_serbia_and_montenegro = 0x7f08015f;

    public static final int flag_seychelles = 0x7f080160;

    public static final int flag_sierra_leone = 0x7f080161;

    public static final int flag_singapore = 0x7f080162;

    public static final int flag_sint_maarten = 0x7f080163;

    public static final int flag_slovakia = 0x7f080164;

    public static final int flag_slovenia = 0x7f080165;

    public static final int flag_soloman_islands = 0x7f080166;

    public static final int flag_somalia = 0x7f080167;

    public static final int flag_south_africa = 0x7f080168;

    public static final int flag_south_georgia = 0x7f080169;

    public static final int flag_south_korea = 0x7f08016a;

    public static final int flag_south_sudan = 0x7f08016b;

    public static final int flag_soviet_union = 0x7f08016c;

    public static final int flag_spain = 0x7f08016d;

    public static final int flag_sri_lanka = 0x7f08016e;

    public static final int flag_sudan = 0x7f08016f;

    public static final int flag_suriname = 0x7f080170;

    public static final int flag_swaziland = 0x7f080171;

    public static final int flag_sweden = 0x7f080172;

    public static final int flag_switzerland = 0x7f080173;

    public static final int flag_syria = 0x7f080174;

    public static final int flag_taiwan = 0x7f080175;

    public static final int flag_tajikistan = 0x7f080176;

    public static final int flag_tanzania = 0x7f080177;

    public static final int flag_thailand = 0x7f080178;

    public static final int flag_tibet = 0x7f080179;

    public static final int flag_timor_leste = 0x7f08017a;

    public static final int flag_togo = 0x7f08017b;

    public static final int flag_tokelau = 0x7f08017c;

    public static final int flag_tonga = 0x7f08017d;

    /**
     * Takes its alphabetical place between flag_tonga and flag_trinidad_and_tobago, at 0x7f08017e.
     * Code that steps through the flag_ range by value, from 0x7f08009e to 0x7f080194, meets this
     * name as well.
     */
    public static final int flag_transparent = 0x7f08017e;

    public static final int flag_trinidad_and_tobago = 0x7f08017f;

    public static final int flag_tunisia = 0x7f080180;

    public static final int flag_turkey = 0x7f080181;

    public static final int flag_turkmenistan = 0x7f080182;

    public static final int flag_turks_and_caicos_islands = 0x7f080183;

    public static final int flag_tuvalu = 0x7f080184;

    public static final int flag_uae = 0x7f080185;

    public static final int flag_uganda = 0x7f080186;

    public static final int flag_ukraine = 0x7f080187;

    public static final int flag_united_kingdom = 0x7f080188;

    public static final int flag_united_states_of_america = 0x7f080189;

    public static final int flag_uruguay = 0x7f08018a;

    public static final int flag_us_virgin_islands = 0x7f08018b;

    public static final int flag_uzbekistan = 0x7f08018c;

    public static final int flag_vanuatu = 0x7f08018d;

    public static final int flag_vatican_city = 0x7f08018e;

    public static final int flag_venezuela = 0x7f08018f;

    public static final int flag_vietnam = 0x7f080190;

    public static final int flag_wallis_and_futuna = 0x7f080191;

    public static final int flag_yemen = 0x7f080192;

    public static final int flag_zambia = 0x7f080193;

    /**
     * Last of the flag_ run at 0x7f080194. The following three values, 0x7f080195 through
     * 0x7f080197, are unnamed in this class.
     */
    public static final int flag_zimbabwe = 0x7f080194;

    /**
     * These two names take 0x7f080198 and then 0x7f08019a. The value between them, 0x7f080199, has
     * no name here, so names that are adjacent in the source are not adjacent numbers.
     */
    public static final int ic_backspace_black_24dp = 0x7f080198;

    public static final int ic_clear_black_24dp = 0x7f08019a;

    /**
     * Opens a dense run of twelve names, 0x7f0801bb through 0x7f0801c6. The gap before it,
     * 0x7f08019b through 0x7f0801ba, is 32 values: 442 minus 411, plus one.
     */
    public static final int notification_action_background = 0x7f0801bb;

    public static final int notification_bg = 0x7f0801bc;

    public static final int notification_bg_low = 0x7f0801bd;

    public static final int notification_bg_low_normal = 0x7f0801be;

    public static final int notification_bg_low_pressed = 0x7f0801bf;

    public static final int notification_bg_normal = 0x7f0801c0;

    public static final int notification_bg_normal_pressed = 0x7f0801c1;

    public static final int notification_icon_background = 0x7f0801c2;

    public static final int notification_template_icon_bg = 0x7f0801c3;

    public static final int notification_template_icon_low_bg = 0x7f0801c4;

    public static final int notification_tile_bg = 0x7f0801c5;

    /**
     * Ends that run even though its prefix differs, because "notify" sorts after "notification":
     * the sixth letters are 'y' and 'i'.
     */
    public static final int notify_panel_notification_icon_bg = 0x7f0801c6;

    /**
     * After three skipped values, 0x7f0801c7 through 0x7f0801c9, the last two names take
     * 0x7f0801ca and 0x7f0801cb.
     */
    public static final int tooltip_frame_dark = 0x7f0801ca;

    /**
     * Highest value in the class, 0x7f0801cb, or 2131231179 in decimal (2131230720 plus 459).
     * Every constant lies between 0x7f080007 and this value. A range check alone does not prove a
     * value is named, because of the gaps between groups.
     */
    public static final int tooltip_frame_light = 0x7f0801cb;
}
