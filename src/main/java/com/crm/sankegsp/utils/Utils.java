/*
 * Static Android helpers built around an Application that init stores for the whole process. init
 * must run before getApplication, getContext or copyText, or those calls throw a RuntimeException.
 * The remaining helpers are independent of it: they create a subclass's first generic argument by
 * reflection, read a process name from /proc, deep-copy by Java serialization, add the login token
 * to image URLs, turn a list into an array, open the dialer and produce random UUID strings.
 */
package com.crm.sankegsp.utils;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.crm.sankegsp.cache.UserCache;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.UUID;

public class Utils {
    /**
     * Both fields are set only by init and hold the same object, so getApplication and getContext
     * return the same instance.
     */
    private static Application application;
    private static Context sContext;

    /**
     * 在 Application 中获取
     */
    public static Application getApplication() {
        if (application != null) {
            return application;
        }
        throw new RuntimeException("请在 Application 中初始化...");
    }

    /**
     * 初始化 Application
     */
    public static void init(Application application) {
        Utils.application = application;
        Utils.sContext = application;
    }

    /**
     * 获取曾经传递的 Context
     */
    public static Context getContext() {
        if (sContext != null) {
            return sContext;
        }
        throw new RuntimeException("请在 Application 中初始化...");
    }

    /**
     * 创建当前泛型实例
     *
     * @param o  泛型持有类对象
     * @param <T> 泛型类型
     * @return  返回对应的泛型类实例
     */
    public static <T> T getInstance(Object o) {
        // Works only when o's class directly extends a parameterized type, e.g. for class A
        // extends Base<Foo> it returns new Foo() through its no-arg constructor. It returns null
        // when the superclass is not parameterized, has no type arguments, or instantiation fails.
        try {
            Type type = o.getClass().getGenericSuperclass();
            if (type == null) {
                return null;
            }

            ParameterizedType pt = null;
            if (type instanceof ParameterizedType) {
                pt = (ParameterizedType) type;
            }
            if (pt == null) {
                return null;
            }

            Class clz;
            Type[] types = pt.getActualTypeArguments();
            if (types.length == 0) {
                return null;
            }

            Type type1 = pt.getActualTypeArguments()[0];
            if (types.length == 2) {
                Type type2 = pt.getActualTypeArguments()[1];
            }
            // The cast needs the first type argument to be a plain class; a type variable or a
            // nested generic such as List<X> throws ClassCastException, which the catches here do
            // not handle.
            clz = (Class) type1;

            return (T) clz.newInstance();

        } catch (InstantiationException e) {
            e.printStackTrace();

        } catch (IllegalAccessException e) {
            e.printStackTrace();

        }
        return null;
    }

    /**
     * 获取进程名
     */
    public static String getProcessName(int pid) {
        // cmdline holds the process's arguments separated by NUL characters. readLine reads up to
        // the first newline, and trim also strips the trailing NULs because they sort below a
        // space.
        BufferedReader reader = null;
        String processName;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
        } catch (Throwable throwable) {
            try {
                throwable.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException exception) {
                        exception.printStackTrace();
                    }
                }
            }
            // Any failure to open or read closes the reader if it exists and yields null.
            return null;
        }
        try {
            reader.close();
        } catch (IOException exception) {
            exception.printStackTrace();
        }
        return processName;
    }

    /**
     * 深拷贝
     */
    public static <T> T cloneObject(T obj) {
        // Writes obj into an in-memory object stream and reads it back, so obj and everything it
        // refers to must be Serializable. If an IOException or ClassNotFoundException occurs, the
        // error is printed and null is returned.
        T cloneObj = null;
        ByteArrayOutputStream out = null;
        ObjectOutputStream oos = null;
        ByteArrayInputStream in = null;
        ObjectInputStream ois = null;

        try {
            out = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(out);
            oos.writeObject(obj);
            in = new ByteArrayInputStream(out.toByteArray());
            ois = new ObjectInputStream(in);
            cloneObj = (T) ois.readObject();

        } catch (IOException e) {
            e.printStackTrace();

        } catch (ClassNotFoundException e) {
            e.printStackTrace();

        } finally {
            // The streams are closed in one try, so an IOException from an earlier close skips the
            // closes after it.
            try {
                if (oos != null) {
                    oos.close();
                }
                if (ois != null) {
                    ois.close();
                }
                if (out != null) {
                    out.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return cloneObj;
    }

    /**
     * 复制文本
     */
    public static void copyText(String str) {
        // getApplication throws if init has not run; the success toast appears only when the
        // clipboard service was found.
        ClipboardManager cm = (ClipboardManager) getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里
        ClipData clipData = ClipData.newPlainText(null, str);
        if (cm != null) {
            cm.setPrimaryClip(clipData);
            ToastUtils.show("复制成功");
        }
    }

    /**
     * 添加图片地址token
     */
    public static String addPicUrlToken(String picUrl){
        // Inserts "token=<token>&" right after the first '?', ahead of any existing parameters,
        // e.g. "a.jpg?w=1" becomes "a.jpg?token=<token>&w=1". A null or empty URL, or one without
        // '?', is returned unchanged.
        if (!TextUtils.isEmpty(picUrl)){
            try {
                int index = picUrl.indexOf("?");
                if (index != -1){
                    StringBuilder sb = new StringBuilder();
                    sb.append(picUrl.substring(0,index+1));
                    sb.append("token=").append(UserCache.getInstance().getToken()).append("&");
                    sb.append(picUrl.substring(index + 1));
                    return sb.toString();
                }
            }catch (Exception e){
                LogUtils.e("添加图片token异常：" + picUrl);
            }
        }
        return picUrl;
    }

    /**
     * List<String> 转换为 String[]
     */
    public static String[] list2Array(List<String> list){
        // Copies in list order; the list must be non-null.
        String[] stringArray = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            stringArray[i] = list.get(i);
        }
        return stringArray;
    }

    /**
     * 拨打电话
     */
    public static void callPhone(Context context, String phoneNumber) {
        // A blank number stops with a toast. Otherwise ACTION_DIAL opens the dialer with the
        // number filled in and does not place the call.
        if (StringUtils.isBlank(phoneNumber)){
            ToastUtils.show("号码不存在");
            return;
        }
        Uri uri = Uri.parse("tel:" + phoneNumber);
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        context.startActivity(intent);
    }

    /**
     * 获取uuid
     */
    public static String getUUID(){
        // Returns a random version-4 UUID in its 36-character hyphenated form.
        return UUID.randomUUID().toString();
    }
}
