package com.cynovex.hall;

public final class R {

	public static final class anim {
		public static final int actionsheet_dialog_in=0x7f040000;
		public static final int actionsheet_dialog_out=0x7f040001;
		public static final int activity_out=0x7f040002;
		public static final int popup_enter_from_bottom=0x7f040003;
		public static final int popup_exit_from_bottom=0x7f040004;
		public static final int tt_dislike_animation_dismiss=0x7f040005;
		public static final int tt_dislike_animation_show=0x7f040006;

		public anim () {}

	}
	public static final class attr {
		public static final int freezesAnimation=0x7f010004;
		@SuppressWarnings("hiding")
		public static final int gifSource=0x7f010002;
		@SuppressWarnings("hiding")
		public static final int isOpaque=0x7f010003;
		public static final int metaButtonBarButtonStyle=0x7f010001;
		@SuppressWarnings("hiding")
		public static final int metaButtonBarStyle=0x7f010000;

		public attr () {}

	}
	public static final class color {
		public static final int appdownloader_detail_download_blue=0x7f060009;
		public static final int appdownloader_detail_download_blue_pressed=0x7f06000a;
		public static final int appdownloader_detail_download_divider=0x7f06000b;
		public static final int appdownloader_detail_download_gray=0x7f06000c;
		public static final int appdownloader_detail_download_white=0x7f06000d;
		public static final int appdownloader_detail_download_white_pressed=0x7f06000e;
		public static final int appdownloader_notification_material_background_color=0x7f06000f;
		public static final int appdownloader_notification_title_color=0x7f060010;
		public static final int appdownloader_s1=0x7f060011;
		public static final int appdownloader_s13=0x7f060012;
		public static final int appdownloader_s18=0x7f060013;
		public static final int appdownloader_s4=0x7f060014;
		public static final int appdownloader_s8=0x7f060015;
		public static final int background_gray=0x7f060048;
		public static final int black_overlay=0x7f06004c;
		public static final int colorAccent=0x7f060000;
		public static final int colorLightDark=0x7f06004d;
		public static final int colorPrimary=0x7f060001;
		public static final int colorPrimaryDark=0x7f060002;
		public static final int color_333333=0x7f060003;
		public static final int color_f74e00=0x7f060004;
		public static final int color_f8f8f8=0x7f060005;
		public static final int color_transparent00=0x7f060006;
		public static final int color_transparent2e=0x7f060007;
		public static final int color_white=0x7f060008;
		public static final int lightGray=0x7f060049;
		public static final int mask_background_gray=0x7f06004a;
		public static final int textForeground=0x7f06004b;
		public static final int tt_cancle_bg=0x7f060016;
		public static final int tt_divider=0x7f060017;
		public static final int tt_download_app_name=0x7f060018;
		public static final int tt_download_bar_background=0x7f060019;
		public static final int tt_download_bar_background_new=0x7f06001a;
		public static final int tt_download_text_background=0x7f06001b;
		public static final int tt_draw_btn_back=0x7f06001c;
		public static final int tt_full_screen_skip_bg=0x7f06001d;
		public static final int tt_header_font=0x7f06001e;
		public static final int tt_heise3=0x7f06001f;
		public static final int tt_listview=0x7f060020;
		public static final int tt_listview_press=0x7f060021;
		public static final int tt_rating_comment=0x7f060022;
		public static final int tt_rating_comment_vertical=0x7f060023;
		public static final int tt_rating_star=0x7f060024;
		public static final int tt_skip_red=0x7f060025;
		public static final int tt_ssxinbaise4=0x7f060026;
		public static final int tt_ssxinbaise4_press=0x7f060027;
		public static final int tt_ssxinheihui3=0x7f060028;
		public static final int tt_ssxinhongse1=0x7f060029;
		public static final int tt_ssxinmian1=0x7f06002a;
		public static final int tt_ssxinmian11=0x7f06002b;
		public static final int tt_ssxinmian15=0x7f06002c;
		public static final int tt_ssxinmian6=0x7f06002d;
		public static final int tt_ssxinmian7=0x7f06002e;
		public static final int tt_ssxinmian8=0x7f06002f;
		public static final int tt_ssxinxian11=0x7f060030;
		public static final int tt_ssxinxian11_selected=0x7f060031;
		public static final int tt_ssxinxian3=0x7f060032;
		public static final int tt_ssxinxian3_press=0x7f060033;
		public static final int tt_ssxinzi12=0x7f060034;
		public static final int tt_ssxinzi15=0x7f060035;
		public static final int tt_ssxinzi4=0x7f060036;
		public static final int tt_ssxinzi9=0x7f060037;
		public static final int tt_text_font=0x7f060038;
		public static final int tt_titlebar_background_dark=0x7f060039;
		public static final int tt_titlebar_background_ffffff=0x7f06003a;
		public static final int tt_titlebar_background_light=0x7f06003b;
		public static final int tt_trans_black=0x7f06003c;
		public static final int tt_trans_half_black=0x7f06003d;
		public static final int tt_transparent=0x7f06003e;
		public static final int tt_video_player_text=0x7f06003f;
		public static final int tt_video_player_text_withoutnight=0x7f060040;
		public static final int tt_video_playerbg_color=0x7f060041;
		public static final int tt_video_shadow_color=0x7f060042;
		public static final int tt_video_shaoow_color_fullscreen=0x7f060043;
		public static final int tt_video_time_color=0x7f060044;
		public static final int tt_video_traffic_tip_background_color=0x7f060045;
		public static final int tt_video_transparent=0x7f060046;
		public static final int tt_white=0x7f060047;

		public color () {}

	}
	public static final class dimen {
		public static final int card_common_margin_left=0x7f070000;
		public static final int dp_0=0x7f070001;
		public static final int dp_0_1=0x7f070002;
		public static final int dp_0_5=0x7f070003;
		public static final int dp_1=0x7f070004;
		public static final int dp_10=0x7f070005;
		public static final int dp_100=0x7f070006;
		public static final int dp_101=0x7f070007;
		public static final int dp_102=0x7f070008;
		public static final int dp_103=0x7f070009;
		public static final int dp_104=0x7f07000a;
		public static final int dp_104_5=0x7f07000b;
		public static final int dp_105=0x7f07000c;
		public static final int dp_106=0x7f07000d;
		public static final int dp_107=0x7f07000e;
		public static final int dp_108=0x7f07000f;
		public static final int dp_109=0x7f070010;
		public static final int dp_11=0x7f070011;
		public static final int dp_110=0x7f070012;
		public static final int dp_111=0x7f070013;
		public static final int dp_112=0x7f070014;
		public static final int dp_113=0x7f070015;
		public static final int dp_114=0x7f070016;
		public static final int dp_115=0x7f070017;
		public static final int dp_116=0x7f070018;
		public static final int dp_117=0x7f070019;
		public static final int dp_118=0x7f07001a;
		public static final int dp_119=0x7f07001b;
		public static final int dp_12=0x7f07001c;
		public static final int dp_120=0x7f07001d;
		public static final int dp_121=0x7f07001e;
		public static final int dp_122=0x7f07001f;
		public static final int dp_123=0x7f070020;
		public static final int dp_124=0x7f070021;
		public static final int dp_125=0x7f070022;
		public static final int dp_126=0x7f070023;
		public static final int dp_127=0x7f070024;
		public static final int dp_128=0x7f070025;
		public static final int dp_129=0x7f070026;
		public static final int dp_13=0x7f070027;
		public static final int dp_130=0x7f070028;
		public static final int dp_131=0x7f070029;
		public static final int dp_132=0x7f07002a;
		public static final int dp_133=0x7f07002b;
		public static final int dp_134=0x7f07002c;
		public static final int dp_134_5=0x7f07002d;
		public static final int dp_135=0x7f07002e;
		public static final int dp_136=0x7f07002f;
		public static final int dp_137=0x7f070030;
		public static final int dp_138=0x7f070031;
		public static final int dp_139=0x7f070032;
		public static final int dp_14=0x7f070033;
		public static final int dp_140=0x7f070034;
		public static final int dp_141=0x7f070035;
		public static final int dp_142=0x7f070036;
		public static final int dp_143=0x7f070037;
		public static final int dp_144=0x7f070038;
		public static final int dp_145=0x7f070039;
		public static final int dp_146=0x7f07003a;
		public static final int dp_147=0x7f07003b;
		public static final int dp_148=0x7f07003c;
		public static final int dp_149=0x7f07003d;
		public static final int dp_15=0x7f07003e;
		public static final int dp_150=0x7f07003f;
		public static final int dp_151=0x7f070040;
		public static final int dp_152=0x7f070041;
		public static final int dp_153=0x7f070042;
		public static final int dp_154=0x7f070043;
		public static final int dp_155=0x7f070044;
		public static final int dp_156=0x7f070045;
		public static final int dp_157=0x7f070046;
		public static final int dp_158=0x7f070047;
		public static final int dp_159=0x7f070048;
		public static final int dp_16=0x7f070049;
		public static final int dp_160=0x7f07004a;
		public static final int dp_161=0x7f07004b;
		public static final int dp_162=0x7f07004c;
		public static final int dp_163=0x7f07004d;
		public static final int dp_164=0x7f07004e;
		public static final int dp_165=0x7f07004f;
		public static final int dp_166=0x7f070050;
		public static final int dp_167=0x7f070051;
		public static final int dp_168=0x7f070052;
		public static final int dp_169=0x7f070053;
		public static final int dp_17=0x7f070054;
		public static final int dp_170=0x7f070055;
		public static final int dp_171=0x7f070056;
		public static final int dp_172=0x7f070057;
		public static final int dp_173=0x7f070058;
		public static final int dp_174=0x7f070059;
		public static final int dp_175=0x7f07005a;
		public static final int dp_176=0x7f07005b;
		public static final int dp_177=0x7f07005c;
		public static final int dp_178=0x7f07005d;
		public static final int dp_179=0x7f07005e;
		public static final int dp_18=0x7f07005f;
		public static final int dp_180=0x7f070060;
		public static final int dp_181=0x7f070061;
		public static final int dp_182=0x7f070062;
		public static final int dp_183=0x7f070063;
		public static final int dp_184=0x7f070064;
		public static final int dp_185=0x7f070065;
		public static final int dp_186=0x7f070066;
		public static final int dp_187=0x7f070067;
		public static final int dp_188=0x7f070068;
		public static final int dp_189=0x7f070069;
		public static final int dp_19=0x7f07006a;
		public static final int dp_190=0x7f07006b;
		public static final int dp_191=0x7f07006c;
		public static final int dp_191_25=0x7f07006d;
		public static final int dp_192=0x7f07006e;
		public static final int dp_193=0x7f07006f;
		public static final int dp_194=0x7f070070;
		public static final int dp_195=0x7f070071;
		public static final int dp_196=0x7f070072;
		public static final int dp_197=0x7f070073;
		public static final int dp_198=0x7f070074;
		public static final int dp_199=0x7f070075;
		public static final int dp_1_5=0x7f070076;
		public static final int dp_2=0x7f070077;
		public static final int dp_20=0x7f070078;
		public static final int dp_200=0x7f070079;
		public static final int dp_201=0x7f07007a;
		public static final int dp_202=0x7f07007b;
		public static final int dp_203=0x7f07007c;
		public static final int dp_204=0x7f07007d;
		public static final int dp_205=0x7f07007e;
		public static final int dp_206=0x7f07007f;
		public static final int dp_207=0x7f070080;
		public static final int dp_208=0x7f070081;
		public static final int dp_209=0x7f070082;
		public static final int dp_21=0x7f070083;
		public static final int dp_210=0x7f070084;
		public static final int dp_211=0x7f070085;
		public static final int dp_212=0x7f070086;
		public static final int dp_213=0x7f070087;
		public static final int dp_214=0x7f070088;
		public static final int dp_215=0x7f070089;
		public static final int dp_216=0x7f07008a;
		public static final int dp_217=0x7f07008b;
		public static final int dp_218=0x7f07008c;
		public static final int dp_219=0x7f07008d;
		public static final int dp_22=0x7f07008e;
		public static final int dp_220=0x7f07008f;
		public static final int dp_221=0x7f070090;
		public static final int dp_222=0x7f070091;
		public static final int dp_223=0x7f070092;
		public static final int dp_224=0x7f070093;
		public static final int dp_225=0x7f070094;
		public static final int dp_226=0x7f070095;
		public static final int dp_227=0x7f070096;
		public static final int dp_228=0x7f070097;
		public static final int dp_229=0x7f070098;
		public static final int dp_23=0x7f070099;
		public static final int dp_230=0x7f07009a;
		public static final int dp_231=0x7f07009b;
		public static final int dp_232=0x7f07009c;
		public static final int dp_233=0x7f07009d;
		public static final int dp_234=0x7f07009e;
		public static final int dp_235=0x7f07009f;
		public static final int dp_236=0x7f0700a0;
		public static final int dp_237=0x7f0700a1;
		public static final int dp_238=0x7f0700a2;
		public static final int dp_239=0x7f0700a3;
		public static final int dp_24=0x7f0700a4;
		public static final int dp_240=0x7f0700a5;
		public static final int dp_241=0x7f0700a6;
		public static final int dp_242=0x7f0700a7;
		public static final int dp_243=0x7f0700a8;
		public static final int dp_244=0x7f0700a9;
		public static final int dp_245=0x7f0700aa;
		public static final int dp_246=0x7f0700ab;
		public static final int dp_247=0x7f0700ac;
		public static final int dp_248=0x7f0700ad;
		public static final int dp_249=0x7f0700ae;
		public static final int dp_25=0x7f0700af;
		public static final int dp_250=0x7f0700b0;
		public static final int dp_251=0x7f0700b1;
		public static final int dp_252=0x7f0700b2;
		public static final int dp_253=0x7f0700b3;
		public static final int dp_254=0x7f0700b4;
		public static final int dp_255=0x7f0700b5;
		public static final int dp_256=0x7f0700b6;
		public static final int dp_257=0x7f0700b7;
		public static final int dp_258=0x7f0700b8;
		public static final int dp_259=0x7f0700b9;
		public static final int dp_26=0x7f0700ba;
		public static final int dp_260=0x7f0700bb;
		public static final int dp_261=0x7f0700bc;
		public static final int dp_262=0x7f0700bd;
		public static final int dp_263=0x7f0700be;
		public static final int dp_264=0x7f0700bf;
		public static final int dp_265=0x7f0700c0;
		public static final int dp_266=0x7f0700c1;
		public static final int dp_267=0x7f0700c2;
		public static final int dp_268=0x7f0700c3;
		public static final int dp_269=0x7f0700c4;
		public static final int dp_27=0x7f0700c5;
		public static final int dp_270=0x7f0700c6;
		public static final int dp_271=0x7f0700c7;
		public static final int dp_272=0x7f0700c8;
		public static final int dp_273=0x7f0700c9;
		public static final int dp_274=0x7f0700ca;
		public static final int dp_275=0x7f0700cb;
		public static final int dp_276=0x7f0700cc;
		public static final int dp_277=0x7f0700cd;
		public static final int dp_278=0x7f0700ce;
		public static final int dp_279=0x7f0700cf;
		public static final int dp_28=0x7f0700d0;
		public static final int dp_280=0x7f0700d1;
		public static final int dp_281=0x7f0700d2;
		public static final int dp_282=0x7f0700d3;
		public static final int dp_283=0x7f0700d4;
		public static final int dp_284=0x7f0700d5;
		public static final int dp_285=0x7f0700d6;
		public static final int dp_286=0x7f0700d7;
		public static final int dp_287=0x7f0700d8;
		public static final int dp_288=0x7f0700d9;
		public static final int dp_289=0x7f0700da;
		public static final int dp_29=0x7f0700db;
		public static final int dp_290=0x7f0700dc;
		public static final int dp_291=0x7f0700dd;
		public static final int dp_292=0x7f0700de;
		public static final int dp_293=0x7f0700df;
		public static final int dp_294=0x7f0700e0;
		public static final int dp_295=0x7f0700e1;
		public static final int dp_296=0x7f0700e2;
		public static final int dp_297=0x7f0700e3;
		public static final int dp_298=0x7f0700e4;
		public static final int dp_299=0x7f0700e5;
		public static final int dp_2_5=0x7f0700e6;
		public static final int dp_3=0x7f0700e7;
		public static final int dp_30=0x7f0700e8;
		public static final int dp_300=0x7f0700e9;
		public static final int dp_301=0x7f0700ea;
		public static final int dp_302=0x7f0700eb;
		public static final int dp_303=0x7f0700ec;
		public static final int dp_304=0x7f0700ed;
		public static final int dp_305=0x7f0700ee;
		public static final int dp_306=0x7f0700ef;
		public static final int dp_307=0x7f0700f0;
		public static final int dp_308=0x7f0700f1;
		public static final int dp_309=0x7f0700f2;
		public static final int dp_31=0x7f0700f3;
		public static final int dp_310=0x7f0700f4;
		public static final int dp_311=0x7f0700f5;
		public static final int dp_312=0x7f0700f6;
		public static final int dp_313=0x7f0700f7;
		public static final int dp_314=0x7f0700f8;
		public static final int dp_315=0x7f0700f9;
		public static final int dp_316=0x7f0700fa;
		public static final int dp_317=0x7f0700fb;
		public static final int dp_318=0x7f0700fc;
		public static final int dp_319=0x7f0700fd;
		public static final int dp_32=0x7f0700fe;
		public static final int dp_320=0x7f0700ff;
		public static final int dp_321=0x7f070100;
		public static final int dp_322=0x7f070101;
		public static final int dp_323=0x7f070102;
		public static final int dp_324=0x7f070103;
		public static final int dp_325=0x7f070104;
		public static final int dp_326=0x7f070105;
		public static final int dp_327=0x7f070106;
		public static final int dp_328=0x7f070107;
		public static final int dp_329=0x7f070108;
		public static final int dp_33=0x7f070109;
		public static final int dp_330=0x7f07010a;
		public static final int dp_331=0x7f07010b;
		public static final int dp_332=0x7f07010c;
		public static final int dp_333=0x7f07010d;
		public static final int dp_334=0x7f07010e;
		public static final int dp_335=0x7f07010f;
		public static final int dp_336=0x7f070110;
		public static final int dp_337=0x7f070111;
		public static final int dp_338=0x7f070112;
		public static final int dp_339=0x7f070113;
		public static final int dp_34=0x7f070114;
		public static final int dp_340=0x7f070115;
		public static final int dp_341=0x7f070116;
		public static final int dp_342=0x7f070117;
		public static final int dp_343=0x7f070118;
		public static final int dp_344=0x7f070119;
		public static final int dp_345=0x7f07011a;
		public static final int dp_346=0x7f07011b;
		public static final int dp_347=0x7f07011c;
		public static final int dp_348=0x7f07011d;
		public static final int dp_349=0x7f07011e;
		public static final int dp_35=0x7f07011f;
		public static final int dp_350=0x7f070120;
		public static final int dp_351=0x7f070121;
		public static final int dp_352=0x7f070122;
		public static final int dp_353=0x7f070123;
		public static final int dp_354=0x7f070124;
		public static final int dp_355=0x7f070125;
		public static final int dp_356=0x7f070126;
		public static final int dp_357=0x7f070127;
		public static final int dp_358=0x7f070128;
		public static final int dp_359=0x7f070129;
		public static final int dp_36=0x7f07012a;
		public static final int dp_360=0x7f07012b;
		public static final int dp_365=0x7f07012c;
		public static final int dp_37=0x7f07012d;
		public static final int dp_370=0x7f07012e;
		public static final int dp_38=0x7f07012f;
		public static final int dp_39=0x7f070130;
		public static final int dp_3_5=0x7f070131;
		public static final int dp_4=0x7f070132;
		public static final int dp_40=0x7f070133;
		public static final int dp_400=0x7f070134;
		public static final int dp_41=0x7f070135;
		public static final int dp_410=0x7f070136;
		public static final int dp_42=0x7f070137;
		public static final int dp_422=0x7f070138;
		public static final int dp_43=0x7f070139;
		public static final int dp_44=0x7f07013a;
		public static final int dp_45=0x7f07013b;
		public static final int dp_46=0x7f07013c;
		public static final int dp_47=0x7f07013d;
		public static final int dp_472=0x7f07013e;
		public static final int dp_48=0x7f07013f;
		public static final int dp_49=0x7f070140;
		public static final int dp_4_5=0x7f070141;
		public static final int dp_5=0x7f070142;
		public static final int dp_50=0x7f070143;
		public static final int dp_500=0x7f070144;
		public static final int dp_51=0x7f070145;
		public static final int dp_52=0x7f070146;
		public static final int dp_53=0x7f070147;
		public static final int dp_54=0x7f070148;
		public static final int dp_55=0x7f070149;
		public static final int dp_56=0x7f07014a;
		public static final int dp_57=0x7f07014b;
		public static final int dp_58=0x7f07014c;
		public static final int dp_59=0x7f07014d;
		public static final int dp_6=0x7f07014e;
		public static final int dp_60=0x7f07014f;
		public static final int dp_600=0x7f070150;
		public static final int dp_61=0x7f070151;
		public static final int dp_62=0x7f070152;
		public static final int dp_63=0x7f070153;
		public static final int dp_64=0x7f070154;
		public static final int dp_640=0x7f070155;
		public static final int dp_65=0x7f070156;
		public static final int dp_66=0x7f070157;
		public static final int dp_67=0x7f070158;
		public static final int dp_68=0x7f070159;
		public static final int dp_69=0x7f07015a;
		public static final int dp_7=0x7f07015b;
		public static final int dp_70=0x7f07015c;
		public static final int dp_71=0x7f07015d;
		public static final int dp_72=0x7f07015e;
		public static final int dp_720=0x7f07015f;
		public static final int dp_73=0x7f070160;
		public static final int dp_74=0x7f070161;
		public static final int dp_75=0x7f070162;
		public static final int dp_76=0x7f070163;
		public static final int dp_77=0x7f070164;
		public static final int dp_78=0x7f070165;
		public static final int dp_79=0x7f070166;
		public static final int dp_7_5=0x7f070167;
		public static final int dp_8=0x7f070168;
		public static final int dp_80=0x7f070169;
		public static final int dp_81=0x7f07016a;
		public static final int dp_82=0x7f07016b;
		public static final int dp_83=0x7f07016c;
		public static final int dp_84=0x7f07016d;
		public static final int dp_85=0x7f07016e;
		public static final int dp_86=0x7f07016f;
		public static final int dp_87=0x7f070170;
		public static final int dp_88=0x7f070171;
		public static final int dp_89=0x7f070172;
		public static final int dp_9=0x7f070173;
		public static final int dp_90=0x7f070174;
		public static final int dp_91=0x7f070175;
		public static final int dp_92=0x7f070176;
		public static final int dp_93=0x7f070177;
		public static final int dp_94=0x7f070178;
		public static final int dp_95=0x7f070179;
		public static final int dp_96=0x7f07017a;
		public static final int dp_97=0x7f07017b;
		public static final int dp_98=0x7f07017c;
		public static final int dp_99=0x7f07017d;
		public static final int dp_m_1=0x7f07017e;
		public static final int dp_m_10=0x7f07017f;
		public static final int dp_m_12=0x7f070180;
		public static final int dp_m_2=0x7f070181;
		public static final int dp_m_20=0x7f070182;
		public static final int dp_m_30=0x7f070183;
		public static final int dp_m_5=0x7f070184;
		public static final int dp_m_60=0x7f070185;
		public static final int dp_m_8=0x7f070186;
		public static final int sp_10=0x7f070187;
		public static final int sp_11=0x7f070188;
		public static final int sp_12=0x7f070189;
		public static final int sp_13=0x7f07018a;
		public static final int sp_14=0x7f07018b;
		public static final int sp_15=0x7f07018c;
		public static final int sp_16=0x7f07018d;
		public static final int sp_17=0x7f07018e;
		public static final int sp_18=0x7f07018f;
		public static final int sp_19=0x7f070190;
		public static final int sp_20=0x7f070191;
		public static final int sp_21=0x7f070192;
		public static final int sp_22=0x7f070193;
		public static final int sp_23=0x7f070194;
		public static final int sp_24=0x7f070195;
		public static final int sp_25=0x7f070196;
		public static final int sp_28=0x7f070197;
		public static final int sp_30=0x7f070198;
		public static final int sp_32=0x7f070199;
		public static final int sp_34=0x7f07019a;
		public static final int sp_36=0x7f07019b;
		public static final int sp_38=0x7f07019c;
		public static final int sp_40=0x7f07019d;
		public static final int sp_42=0x7f07019e;
		public static final int sp_48=0x7f07019f;
		public static final int sp_6=0x7f0701a0;
		public static final int sp_7=0x7f0701a1;
		public static final int sp_8=0x7f0701a2;
		public static final int sp_9=0x7f0701a3;
		public static final int tt_video_container_maxheight=0x7f0701a4;
		public static final int tt_video_container_minheight=0x7f0701a5;
		public static final int tt_video_cover_padding_horizon=0x7f0701a6;
		public static final int tt_video_cover_padding_vertical=0x7f0701a7;

		public dimen () {}

	}
	public static final class drawable {
		public static final int app_icon=0x7f020000;
		public static final int appdownloader_action_bg=0x7f020001;
		public static final int appdownloader_ad_detail_download_progress=0x7f020002;
		public static final int appdownloader_detail_download_progress_bar_horizontal=0x7f020003;
		public static final int appdownloader_detail_download_success_bg=0x7f020004;
		public static final int appdownloader_download_progress_bar_horizontal=0x7f020005;
		public static final int appdownloader_download_progress_bar_horizontal_night=0x7f020006;
		public static final int btn_backward=0x7f020007;
		public static final int btn_exit=0x7f020008;
		public static final int btn_forward=0x7f020009;
		public static final int btn_reload=0x7f02000a;
		public static final int btn_share=0x7f02000b;
		public static final int btn_style=0x7f02000c;
		public static final int open_by_other_browser=0x7f02000d;
		public static final int selector_select_picture_all_corners=0x7f02000e;
		public static final int selector_select_picture_bottom_corners=0x7f02000f;
		public static final int selector_select_picture_top_corners=0x7f020010;
		public static final int shape_common_corners_5dp_solid_transparent00=0x7f020011;
		public static final int shape_common_corners_5dp_solid_transparent2e=0x7f020012;
		public static final int shape_common_corners_5dp_solid_white=0x7f020013;
		public static final int shape_select_picture_bottom_corners_no_selected=0x7f020014;
		public static final int shape_select_picture_bottom_corners_selected=0x7f020015;
		public static final int shape_select_picture_dialog_bg=0x7f020016;
		public static final int shape_select_picture_top_corners_no_selected=0x7f020017;
		public static final int shape_select_picture_top_corners_selected=0x7f020018;
		public static final int share_moments=0x7f020019;
		public static final int share_qq=0x7f02001a;
		public static final int share_qzone=0x7f02001b;
		public static final int share_wechat=0x7f02001c;
		public static final int tt_ad_cover_btn_begin_bg=0x7f02001d;
		public static final int tt_ad_cover_btn_draw_begin_bg=0x7f02001e;
		public static final int tt_ad_download_progress_bar_horizontal=0x7f02001f;
		public static final int tt_ad_logo=0x7f020020;
		public static final int tt_ad_logo_background=0x7f020021;
		public static final int tt_ad_logo_reward_full=0x7f020022;
		public static final int tt_ad_logo_small=0x7f020023;
		public static final int tt_ad_skip_btn_bg=0x7f020024;
		public static final int tt_back_video=0x7f020025;
		public static final int tt_browser_download_selector=0x7f020026;
		public static final int tt_browser_progress_style=0x7f020027;
		public static final int tt_circle_solid_mian=0x7f020028;
		public static final int tt_close_move_detail=0x7f020029;
		public static final int tt_close_move_details_normal=0x7f02002a;
		public static final int tt_close_move_details_pressed=0x7f02002b;
		public static final int tt_custom_dialog_bg=0x7f02002c;
		public static final int tt_detail_video_btn_bg=0x7f02002d;
		public static final int tt_dislike_bottom_seletor=0x7f02002e;
		public static final int tt_dislike_cancle_bg_selector=0x7f02002f;
		public static final int tt_dislike_icon=0x7f020030;
		public static final int tt_dislike_middle_seletor=0x7f020031;
		public static final int tt_dislike_top_bg=0x7f020032;
		public static final int tt_dislike_top_seletor=0x7f020033;
		public static final int tt_download_corner_bg=0x7f020034;
		public static final int tt_enlarge_video=0x7f020035;
		public static final int tt_forward_video=0x7f020036;
		public static final int tt_install_bk=0x7f020037;
		public static final int tt_install_btn_bk=0x7f020038;
		public static final int tt_leftbackbutton_titlebar_photo_preview=0x7f020039;
		public static final int tt_leftbackicon_selector=0x7f02003a;
		public static final int tt_leftbackicon_selector_for_dark=0x7f02003b;
		public static final int tt_lefterbackicon_titlebar=0x7f02003c;
		public static final int tt_lefterbackicon_titlebar_for_dark=0x7f02003d;
		public static final int tt_lefterbackicon_titlebar_press=0x7f02003e;
		public static final int tt_lefterbackicon_titlebar_press_for_dark=0x7f02003f;
		public static final int tt_mute=0x7f020040;
		public static final int tt_mute_btn_bg=0x7f020041;
		public static final int tt_new_pause_video=0x7f020042;
		public static final int tt_new_pause_video_press=0x7f020043;
		public static final int tt_new_play_video=0x7f020044;
		public static final int tt_normalscreen_loading=0x7f020045;
		public static final int tt_play_movebar_textpage=0x7f020046;
		public static final int tt_refreshing_video_textpage=0x7f020047;
		public static final int tt_refreshing_video_textpage_normal=0x7f020048;
		public static final int tt_refreshing_video_textpage_pressed=0x7f020049;
		public static final int tt_reward_countdown_bg=0x7f02004a;
		public static final int tt_reward_dislike_icon=0x7f02004b;
		public static final int tt_reward_full_new_bar_bg=0x7f02004c;
		public static final int tt_reward_full_new_bar_btn_bg=0x7f02004d;
		public static final int tt_reward_full_video_backup_btn_bg=0x7f02004e;
		public static final int tt_reward_video_download_btn_bg=0x7f02004f;
		public static final int tt_seek_progress=0x7f020050;
		public static final int tt_seek_thumb=0x7f020051;
		public static final int tt_seek_thumb_fullscreen=0x7f020052;
		public static final int tt_seek_thumb_fullscreen_press=0x7f020053;
		public static final int tt_seek_thumb_fullscreen_selector=0x7f020054;
		public static final int tt_seek_thumb_normal=0x7f020055;
		public static final int tt_seek_thumb_press=0x7f020056;
		public static final int tt_shadow_btn_back=0x7f020057;
		public static final int tt_shadow_btn_back_withoutnight=0x7f020058;
		public static final int tt_shadow_fullscreen_top=0x7f020059;
		public static final int tt_shadow_lefterback_titlebar=0x7f02005a;
		public static final int tt_shadow_lefterback_titlebar_press=0x7f02005b;
		public static final int tt_shadow_lefterback_titlebar_press_withoutnight=0x7f02005c;
		public static final int tt_shadow_lefterback_titlebar_withoutnight=0x7f02005d;
		public static final int tt_shrink_fullscreen=0x7f02005e;
		public static final int tt_shrink_video=0x7f02005f;
		public static final int tt_skip_text_bg=0x7f020060;
		public static final int tt_splash_mute=0x7f020061;
		public static final int tt_splash_unmute=0x7f020062;
		public static final int tt_star_empty_bg=0x7f020063;
		public static final int tt_star_full_bg=0x7f020064;
		public static final int tt_stop_movebar_textpage=0x7f020065;
		public static final int tt_titlebar_close_drawable=0x7f020066;
		public static final int tt_titlebar_close_for_dark=0x7f020067;
		public static final int tt_titlebar_close_press=0x7f020068;
		public static final int tt_titlebar_close_press_for_dark=0x7f020069;
		public static final int tt_titlebar_close_seletor=0x7f02006a;
		public static final int tt_titlebar_close_seletor_for_dark=0x7f02006b;
		public static final int tt_unmute=0x7f02006c;
		public static final int tt_video_black_desc_gradient=0x7f02006d;
		public static final int tt_video_close_drawable=0x7f02006e;
		public static final int tt_video_loading_progress_bar=0x7f02006f;
		public static final int tt_video_progress_drawable=0x7f020070;
		public static final int tt_video_traffic_continue_play_bg=0x7f020071;
		public static final int tt_white_lefterbackicon_titlebar=0x7f020072;
		public static final int tt_white_lefterbackicon_titlebar_press=0x7f020073;
		public static final int unity_static_splash=0x7f020074;

		public drawable () {}

	}
	public static final class id {
		public static final int appdownloader_action=0x7f0b0016;
		public static final int appdownloader_desc=0x7f0b000e;
		public static final int appdownloader_download_progress=0x7f0b0015;
		public static final int appdownloader_download_size=0x7f0b0013;
		public static final int appdownloader_download_status=0x7f0b0014;
		public static final int appdownloader_download_success=0x7f0b000f;
		public static final int appdownloader_download_success_size=0x7f0b0010;
		public static final int appdownloader_download_success_status=0x7f0b0011;
		public static final int appdownloader_download_text=0x7f0b0012;
		public static final int appdownloader_icon=0x7f0b000d;
		public static final int appdownloader_root=0x7f0b000c;
		public static final int backward_button=0x7f0b0004;
		public static final int btn_album=0x7f0b0018;
		public static final int btn_camera=0x7f0b0017;
		public static final int btn_cancel=0x7f0b0019;
		public static final int exit_button=0x7f0b0002;
		public static final int exit_text=0x7f0b0003;
		public static final int forward_button=0x7f0b0005;
		public static final int mask_image=0x7f0b001a;
		public static final int open_by_browser_button=0x7f0b001e;
		public static final int open_by_browser_root=0x7f0b001d;
		public static final int progressBar=0x7f0b000b;
		public static final int progressRoot=0x7f0b000a;
		public static final int refresh_button=0x7f0b0007;
		public static final int root_view=0x7f0b0000;
		public static final int share_button=0x7f0b0008;
		public static final int share_to_moments_button=0x7f0b001c;
		public static final int share_to_wechat_button=0x7f0b001b;
		public static final int title_text=0x7f0b0006;
		public static final int top_toolbar=0x7f0b0001;
		public static final int tt_ad_logo=0x7f0b0034;
		public static final int tt_battery_time_layout=0x7f0b0082;
		public static final int tt_browser_download_btn=0x7f0b0047;
		public static final int tt_browser_download_btn_stub=0x7f0b0039;
		public static final int tt_browser_progress=0x7f0b003a;
		public static final int tt_browser_titlebar_dark_view_stub=0x7f0b0037;
		public static final int tt_browser_titlebar_view_stub=0x7f0b0036;
		public static final int tt_browser_webview=0x7f0b0038;
		public static final int tt_browser_webview_loading=0x7f0b002b;
		public static final int tt_click_lower_non_content_layout=0x7f0b0028;
		public static final int tt_click_upper_non_content_layout=0x7f0b0022;
		public static final int tt_column_line=0x7f0b004c;
		public static final int tt_comment_backup=0x7f0b0030;
		public static final int tt_comment_vertical=0x7f0b0027;
		public static final int tt_dislike_header_back=0x7f0b0051;
		public static final int tt_dislike_header_tv=0x7f0b0052;
		public static final int tt_dislike_line1=0x7f0b0053;
		public static final int tt_dislike_title_content=0x7f0b0050;
		public static final int tt_filer_words_lv=0x7f0b0054;
		public static final int tt_filer_words_lv_second=0x7f0b0055;
		public static final int tt_image=0x7f0b0049;
		public static final int tt_insert_ad_img=0x7f0b0056;
		public static final int tt_insert_ad_logo=0x7f0b0058;
		public static final int tt_insert_ad_text=0x7f0b0059;
		public static final int tt_insert_dislike_icon_img=0x7f0b0057;
		public static final int tt_insert_express_ad_fl=0x7f0b005a;
		public static final int tt_insert_express_dislike_icon_img=0x7f0b005b;
		public static final int tt_install_btn_no=0x7f0b005e;
		public static final int tt_install_btn_yes=0x7f0b005f;
		public static final int tt_install_content=0x7f0b005d;
		public static final int tt_install_title=0x7f0b005c;
		public static final int tt_item_arrow=0x7f0b004f;
		public static final int tt_item_tv=0x7f0b004e;
		public static final int tt_message=0x7f0b004a;
		public static final int tt_native_video_container=0x7f0b0041;
		public static final int tt_native_video_frame=0x7f0b0061;
		public static final int tt_native_video_img_cover=0x7f0b0063;
		public static final int tt_native_video_img_cover_viewStub=0x7f0b0062;
		public static final int tt_native_video_img_id=0x7f0b0064;
		public static final int tt_native_video_layout=0x7f0b0060;
		public static final int tt_native_video_play=0x7f0b0065;
		public static final int tt_native_video_titlebar=0x7f0b003d;
		public static final int tt_negtive=0x7f0b004b;
		public static final int tt_playable_ad_close=0x7f0b003c;
		public static final int tt_playable_ad_close_layout=0x7f0b003b;
		public static final int tt_positive=0x7f0b004d;
		public static final int tt_rb_score=0x7f0b0026;
		public static final int tt_rb_score_backup=0x7f0b002f;
		public static final int tt_reward_ad_appname=0x7f0b0025;
		public static final int tt_reward_ad_appname_backup=0x7f0b002e;
		public static final int tt_reward_ad_download=0x7f0b0029;
		public static final int tt_reward_ad_download_backup=0x7f0b0031;
		public static final int tt_reward_ad_download_layout=0x7f0b0035;
		public static final int tt_reward_ad_icon=0x7f0b0024;
		public static final int tt_reward_ad_icon_backup=0x7f0b002d;
		public static final int tt_reward_browser_webview=0x7f0b002a;
		public static final int tt_reward_full_endcard_backup=0x7f0b002c;
		public static final int tt_reward_root=0x7f0b001f;
		public static final int tt_rl_download=0x7f0b0042;
		public static final int tt_root_view=0x7f0b0075;
		public static final int tt_splash_ad_gif=0x7f0b0068;
		public static final int tt_splash_express_container=0x7f0b0066;
		public static final int tt_splash_skip_btn=0x7f0b006a;
		public static final int tt_splash_video_ad_mute=0x7f0b0069;
		public static final int tt_splash_video_container=0x7f0b0067;
		public static final int tt_title=0x7f0b0048;
		public static final int tt_titlebar_back=0x7f0b003e;
		public static final int tt_titlebar_close=0x7f0b0040;
		public static final int tt_titlebar_title=0x7f0b003f;
		public static final int tt_top_countdown=0x7f0b006b;
		public static final int tt_top_dislike=0x7f0b006e;
		public static final int tt_top_layout_proxy=0x7f0b0021;
		public static final int tt_top_mute=0x7f0b006c;
		public static final int tt_top_skip=0x7f0b006d;
		public static final int tt_video_ad_bottom_layout=0x7f0b0085;
		public static final int tt_video_ad_button=0x7f0b0046;
		public static final int tt_video_ad_button_draw=0x7f0b0073;
		public static final int tt_video_ad_close=0x7f0b0033;
		public static final int tt_video_ad_close_layout=0x7f0b0032;
		public static final int tt_video_ad_cover=0x7f0b008a;
		public static final int tt_video_ad_cover_center_layout=0x7f0b0071;
		public static final int tt_video_ad_cover_center_layout_draw=0x7f0b0072;
		public static final int tt_video_ad_covers=0x7f0b006f;
		public static final int tt_video_ad_finish_cover_image=0x7f0b0070;
		public static final int tt_video_ad_full_screen=0x7f0b0089;
		public static final int tt_video_ad_logo_image=0x7f0b0043;
		public static final int tt_video_ad_name=0x7f0b0045;
		public static final int tt_video_ad_replay=0x7f0b0074;
		public static final int tt_video_back=0x7f0b008b;
		public static final int tt_video_btn_ad_image_tv=0x7f0b0044;
		public static final int tt_video_close=0x7f0b007d;
		public static final int tt_video_current_time=0x7f0b0083;
		public static final int tt_video_draw_layout_viewStub=0x7f0b008c;
		public static final int tt_video_fullscreen_back=0x7f0b0080;
		public static final int tt_video_loading_cover_image=0x7f0b0077;
		public static final int tt_video_loading_progress=0x7f0b0078;
		public static final int tt_video_loading_retry=0x7f0b0079;
		public static final int tt_video_loading_retry_layout=0x7f0b0076;
		public static final int tt_video_play=0x7f0b007c;
		public static final int tt_video_progress=0x7f0b0084;
		public static final int tt_video_retry=0x7f0b007a;
		public static final int tt_video_retry_des=0x7f0b007b;
		public static final int tt_video_reward_bar=0x7f0b0023;
		public static final int tt_video_reward_container=0x7f0b0020;
		public static final int tt_video_seekbar=0x7f0b0087;
		public static final int tt_video_time_left_time=0x7f0b0088;
		public static final int tt_video_time_play=0x7f0b0086;
		public static final int tt_video_title=0x7f0b007e;
		public static final int tt_video_top_layout=0x7f0b007f;
		public static final int tt_video_top_title=0x7f0b0081;
		public static final int tt_video_traffic_continue_play_btn=0x7f0b0090;
		public static final int tt_video_traffic_continue_play_tv=0x7f0b0091;
		public static final int tt_video_traffic_tip_layout=0x7f0b008e;
		public static final int tt_video_traffic_tip_layout_viewStub=0x7f0b008d;
		public static final int tt_video_traffic_tip_tv=0x7f0b008f;
		public static final int webview=0x7f0b0009;

		public id () {}

	}
	public static final class integer {
		public static final int tt_video_progress_max=0x7f0a0000;

		public integer () {}

	}
	public static final class layout {
		public static final int activity_picture_select=0x7f030000;
		public static final int activity_webview=0x7f030001;
		public static final int appdownloader_notification_layout=0x7f030002;
		public static final int dialog_select_photo=0x7f030003;
		public static final int include_line_horizontal_05dp_f8f8f8=0x7f030004;
		public static final int platform_select=0x7f030005;
		public static final int tt_activity_full_video=0x7f030006;
		public static final int tt_activity_full_video_new_bar_3_style=0x7f030007;
		public static final int tt_activity_full_video_newstyle=0x7f030008;
		public static final int tt_activity_reward_and_full_video_bar=0x7f030009;
		public static final int tt_activity_reward_and_full_video_new_bar=0x7f03000a;
		public static final int tt_activity_reward_video_newstyle=0x7f03000b;
		public static final int tt_activity_rewardvideo=0x7f03000c;
		public static final int tt_activity_rewardvideo_new_bar_3_style=0x7f03000d;
		public static final int tt_activity_ttlandingpage=0x7f03000e;
		public static final int tt_activity_ttlandingpage_playable=0x7f03000f;
		public static final int tt_activity_videolandingpage=0x7f030010;
		public static final int tt_browser_download_layout=0x7f030011;
		public static final int tt_browser_titlebar=0x7f030012;
		public static final int tt_browser_titlebar_for_dark=0x7f030013;
		public static final int tt_custom_dailog_layout=0x7f030014;
		public static final int tt_dialog_listview_item=0x7f030015;
		public static final int tt_dislike_dialog_layout=0x7f030016;
		public static final int tt_insert_ad_layout=0x7f030017;
		public static final int tt_insert_express_ad_layout=0x7f030018;
		public static final int tt_install_dialog_layout=0x7f030019;
		public static final int tt_native_video_ad_view=0x7f03001a;
		public static final int tt_native_video_img_cover_layout=0x7f03001b;
		public static final int tt_splash_view=0x7f03001c;
		public static final int tt_top_full_1=0x7f03001d;
		public static final int tt_top_reward_1=0x7f03001e;
		public static final int tt_top_reward_dislike_2=0x7f03001f;
		public static final int tt_video_ad_cover_layout=0x7f030020;
		public static final int tt_video_detail_layout=0x7f030021;
		public static final int tt_video_draw_btn_layout=0x7f030022;
		public static final int tt_video_play_layout_for_live=0x7f030023;
		public static final int tt_video_traffic_tip=0x7f030024;
		public static final int tt_video_traffic_tips_layout=0x7f030025;

		public layout () {}

	}
	public static final class string {
		public static final int app_name=0x7f080000;
		public static final int open_by_other_browser=0x7f08004e;
		public static final int select_picture_cancel=0x7f080001;
		public static final int select_picture_photograph=0x7f080002;
		public static final int select_picture_select_from_album=0x7f080003;
		@SuppressWarnings("hiding")
		public static final int appdownloader_button_cancel_download=0x7f080004;
		@SuppressWarnings("hiding")
		public static final int appdownloader_button_queue_for_wifi=0x7f080005;
		@SuppressWarnings("hiding")
		public static final int appdownloader_button_start_now=0x7f080006;
		@SuppressWarnings("hiding")
		public static final int appdownloader_download_percent=0x7f080007;
		@SuppressWarnings("hiding")
		public static final int appdownloader_download_remaining=0x7f080008;
		@SuppressWarnings("hiding")
		public static final int appdownloader_download_unknown_title=0x7f080009;
		@SuppressWarnings("hiding")
		public static final int appdownloader_duration_hours=0x7f08000a;
		@SuppressWarnings("hiding")
		public static final int appdownloader_duration_minutes=0x7f08000b;
		@SuppressWarnings("hiding")
		public static final int appdownloader_duration_seconds=0x7f08000c;
		@SuppressWarnings("hiding")
		public static final int appdownloader_label_cancel=0x7f08000d;
		@SuppressWarnings("hiding")
		public static final int appdownloader_label_ok=0x7f08000e;
		@SuppressWarnings("hiding")
		public static final int appdownloader_notification_download=0x7f08000f;
		@SuppressWarnings("hiding")
		public static final int appdownloader_notification_download_complete_open=0x7f080010;
		@SuppressWarnings("hiding")
		public static final int appdownloader_notification_download_complete_with_install=0x7f080011;
		@SuppressWarnings("hiding")
		public static final int appdownloader_notification_download_complete_without_install=0x7f080012;
		@SuppressWarnings("hiding")
		public static final int appdownloader_notification_download_delete=0x7f080013;
		@SuppressWarnings("hiding")
		public static final int appdownloader_notification_download_failed=0x7f080014;
		@SuppressWarnings("hiding")
		public static final int appdownloader_notification_download_install=0x7f080015;
		@SuppressWarnings("hiding")
		public static final int appdownloader_notification_download_open=0x7f080016;
		@SuppressWarnings("hiding")
		public static final int appdownloader_notification_download_pause=0x7f080017;
		@SuppressWarnings("hiding")
		public static final int appdownloader_notification_download_restart=0x7f080018;
		@SuppressWarnings("hiding")
		public static final int appdownloader_notification_download_resume=0x7f080019;
		@SuppressWarnings("hiding")
		public static final int appdownloader_notification_download_space_failed=0x7f08001a;
		@SuppressWarnings("hiding")
		public static final int appdownloader_notification_downloading=0x7f08001b;
		@SuppressWarnings("hiding")
		public static final int appdownloader_notification_need_wifi_for_size=0x7f08001c;
		@SuppressWarnings("hiding")
		public static final int appdownloader_notification_paused_in_background=0x7f08001d;
		@SuppressWarnings("hiding")
		public static final int appdownloader_notification_prepare=0x7f08001e;
		@SuppressWarnings("hiding")
		public static final int appdownloader_notification_request_btn_no=0x7f08001f;
		@SuppressWarnings("hiding")
		public static final int appdownloader_notification_request_btn_yes=0x7f080020;
		@SuppressWarnings("hiding")
		public static final int appdownloader_notification_request_message=0x7f080021;
		@SuppressWarnings("hiding")
		public static final int appdownloader_notification_request_title=0x7f080022;
		@SuppressWarnings("hiding")
		public static final int appdownloader_tip=0x7f080023;
		@SuppressWarnings("hiding")
		public static final int appdownloader_wifi_recommended_body=0x7f080024;
		@SuppressWarnings("hiding")
		public static final int appdownloader_wifi_recommended_title=0x7f080025;
		@SuppressWarnings("hiding")
		public static final int appdownloader_wifi_required_body=0x7f080026;
		@SuppressWarnings("hiding")
		public static final int appdownloader_wifi_required_title=0x7f080027;
		@SuppressWarnings("hiding")
		public static final int backward_button=0x7f080053;
		@SuppressWarnings("hiding")
		public static final int cancel=0x7f08004d;
		@SuppressWarnings("hiding")
		public static final int exit_button=0x7f080054;
		@SuppressWarnings("hiding")
		public static final int forward_button=0x7f080055;
		@SuppressWarnings("hiding")
		public static final int refresh_button=0x7f080056;
		@SuppressWarnings("hiding")
		public static final int share_button=0x7f080057;
		@SuppressWarnings("hiding")
		public static final int share_moments=0x7f08004f;
		@SuppressWarnings("hiding")
		public static final int share_qq=0x7f080050;
		@SuppressWarnings("hiding")
		public static final int share_qzone=0x7f080051;
		@SuppressWarnings("hiding")
		public static final int share_wechat=0x7f080052;
		@SuppressWarnings("hiding")
		public static final int title_activity_web_view=0x7f080058;
		@SuppressWarnings("hiding")
		public static final int tt_00_00=0x7f080028;
		@SuppressWarnings("hiding")
		public static final int tt_ad=0x7f080029;
		@SuppressWarnings("hiding")
		public static final int tt_ad_logo_txt=0x7f08002a;
		@SuppressWarnings("hiding")
		public static final int tt_app_name=0x7f08002b;
		@SuppressWarnings("hiding")
		public static final int tt_auto_play_cancel_text=0x7f08002c;
		@SuppressWarnings("hiding")
		public static final int tt_cancel=0x7f08002d;
		@SuppressWarnings("hiding")
		public static final int tt_comment_num=0x7f08002e;
		@SuppressWarnings("hiding")
		public static final int tt_comment_num_backup=0x7f08002f;
		@SuppressWarnings("hiding")
		public static final int tt_comment_score=0x7f080030;
		@SuppressWarnings("hiding")
		public static final int tt_confirm_download=0x7f080031;
		@SuppressWarnings("hiding")
		public static final int tt_confirm_download_have_app_name=0x7f080032;
		@SuppressWarnings("hiding")
		public static final int tt_dislike_header_tv_back=0x7f080033;
		@SuppressWarnings("hiding")
		public static final int tt_dislike_header_tv_title=0x7f080034;
		@SuppressWarnings("hiding")
		public static final int tt_full_screen_skip_tx=0x7f080035;
		@SuppressWarnings("hiding")
		public static final int tt_label_cancel=0x7f080036;
		@SuppressWarnings("hiding")
		public static final int tt_label_ok=0x7f080037;
		@SuppressWarnings("hiding")
		public static final int tt_no_network=0x7f080038;
		@SuppressWarnings("hiding")
		public static final int tt_permission_denied=0x7f080039;
		@SuppressWarnings("hiding")
		public static final int tt_request_permission_descript_external_storage=0x7f08003a;
		@SuppressWarnings("hiding")
		public static final int tt_request_permission_descript_location=0x7f08003b;
		@SuppressWarnings("hiding")
		public static final int tt_request_permission_descript_read_phone_state=0x7f08003c;
		@SuppressWarnings("hiding")
		public static final int tt_reward_feedback=0x7f08003d;
		@SuppressWarnings("hiding")
		public static final int tt_reward_screen_skip_tx=0x7f08003e;
		@SuppressWarnings("hiding")
		public static final int tt_splash_skip_tv_text=0x7f08003f;
		@SuppressWarnings("hiding")
		public static final int tt_tip=0x7f080040;
		@SuppressWarnings("hiding")
		public static final int tt_unlike=0x7f080041;
		@SuppressWarnings("hiding")
		public static final int tt_video_bytesize=0x7f080042;
		@SuppressWarnings("hiding")
		public static final int tt_video_bytesize_M=0x7f080043;
		@SuppressWarnings("hiding")
		public static final int tt_video_bytesize_MB=0x7f080044;
		@SuppressWarnings("hiding")
		public static final int tt_video_continue_play=0x7f080045;
		@SuppressWarnings("hiding")
		public static final int tt_video_dial_phone=0x7f080046;
		@SuppressWarnings("hiding")
		public static final int tt_video_download_apk=0x7f080047;
		@SuppressWarnings("hiding")
		public static final int tt_video_mobile_go_detail=0x7f080048;
		@SuppressWarnings("hiding")
		public static final int tt_video_retry_des_txt=0x7f080049;
		@SuppressWarnings("hiding")
		public static final int tt_video_without_wifi_tips=0x7f08004a;
		@SuppressWarnings("hiding")
		public static final int tt_web_title_default=0x7f08004b;
		@SuppressWarnings("hiding")
		public static final int tt_will_play=0x7f08004c;

		public string () {}

	}
	public static final class style {
		public static final int ActionSheetDialogAnimation=0x7f090000;
		public static final int ActionSheetDialogStyle=0x7f090001;
		public static final int AppTheme=0x7f090002;
		public static final int Theme_Dialog_TTDownload=0x7f090005;
		public static final int Theme_Dialog_TTDownloadOld=0x7f090006;
		public static final int Transparent=0x7f090012;
		public static final int UnityThemeSelector=0x7f090013;
		@SuppressWarnings("hiding")
		public static final int appdownloader_style_notification_text=0x7f090003;
		@SuppressWarnings("hiding")
		public static final int appdownloader_style_notification_title=0x7f090004;
		@SuppressWarnings("hiding")
		public static final int appdownloader_style_detail_download_progress_bar=0x7f090007;
		@SuppressWarnings("hiding")
		public static final int appdownloader_style_progress_bar=0x7f090008;
		@SuppressWarnings("hiding")
		public static final int tt_Widget_ProgressBar_Horizontal=0x7f090009;
		@SuppressWarnings("hiding")
		public static final int tt_back_view=0x7f09000a;
		@SuppressWarnings("hiding")
		public static final int tt_custom_dialog=0x7f09000b;
		@SuppressWarnings("hiding")
		public static final int tt_dislikeDialog=0x7f09000c;
		@SuppressWarnings("hiding")
		public static final int tt_dislikeDialogAnimation=0x7f09000d;
		@SuppressWarnings("hiding")
		public static final int tt_ss_popup_toast_anim=0x7f09000e;
		@SuppressWarnings("hiding")
		public static final int tt_wg_insert_dialog=0x7f09000f;
		@SuppressWarnings("hiding")
		public static final int tt_widget_gifView=0x7f090010;
		@SuppressWarnings("hiding")
		public static final int popup_anim=0x7f090011;

		public style () {}

	}
	public static final class xml {
		public static final int file_paths=0x7f050000;

		public xml () {}

	}
	public static final class styleable {
		public static final int[] ButtonBarContainerTheme={
			0x7f010000, 0x7f010001
		};
		public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle=1;
		public static final int ButtonBarContainerTheme_metaButtonBarStyle=0;
		public static final int[] GifTextureView={
			0x7f010002, 0x7f010003
		};
		public static final int GifTextureView_gifSource=0;
		public static final int GifTextureView_isOpaque=1;
		public static final int[] GifView={
			0x7f010004
		};
		public static final int GifView_freezesAnimation=0;

		public styleable () {}

	}
}
