package com.veltavel.ar.cupping.therapy;

public final class R {
    public static final class anim {
        public static final int fadein=0x7f040000;
        public static final int fadeout=0x7f040001;
        public static final int left_to_right=0x7f040002;
        public static final int right_to_left=0x7f040003;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f070005;
        public static final int blue=0x7f070003;
        public static final int brown=0x7f070014;
        public static final int cyan=0x7f07000c;
        public static final int darkgreen=0x7f070002;
        public static final int darkgrey=0x7f070006;
        public static final int darkred=0x7f070010;
        public static final int green=0x7f070001;
        public static final int grey=0x7f070007;
        public static final int lightbrown=0x7f070013;
        public static final int lightcyan=0x7f07000d;
        public static final int lightgreen=0x7f070009;
        public static final int lightgrey=0x7f070008;
        public static final int lightyellow=0x7f07000b;
        public static final int petroleum=0x7f07000f;
        public static final int pink=0x7f07000e;
        public static final int red=0x7f070004;
        public static final int violet=0x7f070011;
        public static final int white=0x7f070000;
        public static final int yellow=0x7f07000a;
        public static final int yorange=0x7f070012;
    }
    public static final class drawable {
        public static final int about_logo=0x7f020000;
        public static final int ads_image=0x7f020001;
        public static final int arrow_down=0x7f020002;
        public static final int arrow_up=0x7f020003;
        public static final int background=0x7f020004;
        public static final int company_icon=0x7f020005;
        public static final int esaaf_logo=0x7f020006;
        public static final int ic_action_search=0x7f020007;
        public static final int ic_launcher=0x7f020008;
        public static final int icon01=0x7f020009;
        public static final int icon02=0x7f02000a;
        public static final int icon03=0x7f02000b;
        public static final int icon04=0x7f02000c;
        public static final int icon05=0x7f02000d;
        public static final int icon07=0x7f02000e;
        public static final int icon08=0x7f02000f;
        public static final int icon09=0x7f020010;
        public static final int icon10=0x7f020011;
        public static final int icon11=0x7f020012;
        public static final int icon12=0x7f020013;
        public static final int icon13=0x7f020014;
        public static final int icon14=0x7f020015;
        public static final int icon15=0x7f020016;
        public static final int intro=0x7f020017;
        public static final int intro2=0x7f020018;
        public static final int mapping=0x7f020019;
        public static final int products_image=0x7f02001a;
        public static final int soft01=0x7f02001b;
        public static final int soft02=0x7f02001c;
        public static final int soft03=0x7f02001d;
        public static final int soft04=0x7f02001e;
        public static final int soft05=0x7f02001f;
        public static final int soft06=0x7f020020;
        public static final int soft07=0x7f020021;
        public static final int soft08=0x7f020022;
        public static final int soft09=0x7f020023;
        public static final int soft10=0x7f020024;
        public static final int soft11=0x7f020025;
        public static final int soft12=0x7f020026;
        public static final int soft13=0x7f020027;
        public static final int soft14=0x7f020028;
        public static final int soft15=0x7f020029;
        public static final int tail_logo=0x7f02002a;
    }
    public static final class id {
        public static final int ADS_Image=0x7f090009;
        public static final int AboutBackButton=0x7f090008;
        public static final int AboutButton=0x7f090011;
        public static final int Address_Map=0x7f090005;
        public static final int AppStoreButton=0x7f090025;
        public static final int ExitButton=0x7f090010;
        public static final int ImageSoftware=0x7f090023;
        public static final int ImageView01_icons=0x7f09001d;
        public static final int Line1_text=0x7f090002;
        public static final int Line2_text=0x7f090003;
        public static final int Line3_text=0x7f090004;
        public static final int Line4_text=0x7f090006;
        public static final int MainLogoImage=0x7f090001;
        public static final int NewsBackButton=0x7f09000b;
        public static final int News_text=0x7f09000a;
        public static final int ProductButton=0x7f090007;
        public static final int ProductInfoBackButton=0x7f090027;
        public static final int ProductInfoHomeButton=0x7f090028;
        public static final int Product_ContactData=0x7f090026;
        public static final int Product_Data=0x7f090024;
        public static final int Product_Title=0x7f090021;
        public static final int Product_Title00=0x7f090020;
        public static final int StartButton=0x7f090012;
        public static final int TailLogoImage=0x7f090013;
        public static final int TempButton3=0x7f090022;
        public static final int UserTime_Count=0x7f09000f;
        public static final int child_text_icons=0x7f09001b;
        public static final int childlayout_icons=0x7f09001a;
        public static final int content_001_icons=0x7f09001e;
        public static final int html_ViewerTitle=0x7f09000c;
        public static final int label=0x7f090018;
        public static final int layout_013_icons=0x7f09001c;
        public static final int list_complex_caption=0x7f090015;
        public static final int list_complex_title=0x7f090014;
        public static final int list_header_title=0x7f090016;
        public static final int list_icons=0x7f090019;
        public static final int logo=0x7f090017;
        public static final int menu_settings=0x7f090029;
        public static final int rootRL=0x7f09000e;
        public static final int scroller1=0x7f090000;
        public static final int tubiao_icons=0x7f09001f;
        public static final int webviewHTML=0x7f09000d;
    }
    public static final class layout {
        public static final int aboutus=0x7f030000;
        public static final int ads=0x7f030001;
        public static final int html_viewer=0x7f030002;
        public static final int intro=0x7f030003;
        public static final int list_complex=0x7f030004;
        public static final int list_header=0x7f030005;
        public static final int list_products=0x7f030006;
        public static final int mainmenu=0x7f030007;
        public static final int member_childitem=0x7f030008;
        public static final int member_listview=0x7f030009;
        public static final int product_info=0x7f03000a;
        public static final int start=0x7f03000b;
    }
    public static final class menu {
        public static final int activity_cupping=0x7f080000;
    }
    public static final class string {
        public static final int about_button=0x7f050005;
        public static final int app_name=0x7f050000;
        public static final int appstore_button=0x7f05000a;
        public static final int back_button=0x7f050007;
        public static final int desc=0x7f05000b;
        public static final int exit_button=0x7f050006;
        public static final int final_text=0x7f050010;
        public static final int hello_world=0x7f050001;
        public static final int home_button=0x7f050008;
        public static final int menu_settings=0x7f050002;
        public static final int product_button=0x7f050009;
        public static final int product_title00=0x7f05000e;
        public static final int productmainmenutext=0x7f05000f;
        public static final int start_button=0x7f050004;
        public static final int title_activity_cupping=0x7f050003;
        public static final int title_activity_intro=0x7f05000c;
        public static final int title_activity_productmenu=0x7f05000d;
    }
    public static final class style {
        public static final int AppTheme=0x7f060000;
    }
}
