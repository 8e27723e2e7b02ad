package com.beltalix.digiclock;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int WidgetBackground=0x7f060000;
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        public static final int image10=0x7f020001;
        public static final int image11=0x7f020002;
        public static final int image12=0x7f020003;
        public static final int image14=0x7f020004;
        public static final int image15=0x7f020005;
        public static final int image16=0x7f020006;
        public static final int image17=0x7f020007;
        public static final int image18=0x7f020008;
        public static final int image2=0x7f020009;
        public static final int image4=0x7f02000a;
        public static final int image6=0x7f02000b;
        public static final int image8=0x7f02000c;
        public static final int limage10=0x7f02000d;
        public static final int limage11=0x7f02000e;
        public static final int limage12=0x7f02000f;
        public static final int limage14=0x7f020010;
        public static final int limage15=0x7f020011;
        public static final int limage16=0x7f020012;
        public static final int limage17=0x7f020013;
        public static final int limage18=0x7f020014;
        public static final int limage2=0x7f020015;
        public static final int limage4=0x7f020016;
        public static final int limage6=0x7f020017;
        public static final int limage8=0x7f020018;
       
        
        
        public static final int push_icon=0x7f020019;
    }
    public static final class id {
        public static final int btnClose=0x7f070007;
        public static final int btnEmailUs=0x7f070005;
        public static final int btnMarketComments=0x7f070006;
        public static final int chkFormat24=0x7f070002;
        public static final int imageView=0x7f070000;
        public static final int imgBack=0x7f070009;
        public static final int imgOptionPreview=0x7f070003;
        public static final int imgText=0x7f07000a;
        public static final int textView=0x7f070001;
        public static final int tvOptionName=0x7f070004;
        public static final int tvWaitMessage=0x7f070008;
    }
    public static final class layout {
    	
    	
        public static final int airpush_notify=0x7f030000;
        
        
        
        public static final int configlayout=0x7f030001;
        public static final int configrowlayout=0x7f030002;
        public static final int supportlayout=0x7f030003;
        public static final int widgetlayout=0x7f030004;
    }
    public static final class string {
        public static final int app_email_address=0x7f050008;
        public static final int app_name=0x7f050000;
        public static final int clock_refresh_time=0x7f050002;
        public static final int config_title=0x7f050003;
        public static final int database_creation_error=0x7f050006;
        public static final int database_error=0x7f050007;
        public static final int market_location=0x7f050009;
        public static final int no_email_client_error=0x7f050005;
        public static final int support_title=0x7f050004;
        public static final int total_options=0x7f050001;
    }
    public static final class xml {
        public static final int widgetinformaion=0x7f040000;
    }
}
