/*
 * Decides whether a page path points into one of the listed app modules or to a remote address.
 * Both module methods strip one leading relative prefix and then test the module names as prefixes
 * in array order.
 */
package com.xb.manager;

public class XBModelManager {
    private static final String[] MODEL_ARR  = {"city-app"
                                                ,"bus-app"
                                                ,"groupbuy-app"
                                                ,"buscard-app"
                                                ,"travel-app"
                                                ,"myset-app"
                                                ,"shop-app"
                                                ,"gb-app"
                                                };
    public static boolean isModelPath(String _page){

        boolean ret =false;
        //去除 [../] 或 [./]
        if(_page.startsWith("../")){
            _page = _page.substring(3);
        }
        else if(_page.startsWith("./")){
            _page = _page.substring(2);
        }

        for(int i=0;i<MODEL_ARR.length;i++){
            String m= MODEL_ARR[i];
            if(_page.startsWith(m))
            {
                ret=true;break;
            }
        }
        return ret;
    }
    public static String modelPath(String _page){
        //去除 [../] 或 [./]
        if(_page.startsWith("../")){
            _page = _page.substring(3);
        }
        else if(_page.startsWith("./")){
            _page = _page.substring(2);
        }
        for(int i=0;i<MODEL_ARR.length;i++){
            String m= MODEL_ARR[i];
            if(_page.startsWith(m))
            {
                // For example, "./bus-app/index.html" becomes "bus-app/index.html" and returns
                // "bus-app/"; a path with no match returns an empty string.
                return (m+"/");
            }
        }
        return "";
    }
    public static boolean isRemote(String _page){
        //http和https开头的地址视为远程资源
        return (_page.startsWith("http://") || _page.startsWith("https://"));
    }
}
