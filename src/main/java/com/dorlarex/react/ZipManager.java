/*
 * Compresses images for JavaScript with the Luban library. compress copies the ReadableArray of
 * paths into a String array. RxZipBitmap wraps the whole batch in one Observable whose map step
 * compresses each path in turn. The resulting output file paths go back through the single
 * callback as a WritableArray.
 */
package com.dorlarex.react;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableArray;
import com.dorlarex.utils.TextUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

public class ZipManager extends ReactContextBaseJavaModule {

    public ZipManager(ReactApplicationContext reactContext) {
        super(reactContext); //required by React Native
    }

    @Override
    //getName is required to define the name of the module represented in JavaScript
    public String getName() {
        // JavaScript finds this module under exactly this string, leading space included.
        return " ImageUtiModule";
    }


    @ReactMethod
    public void compress(ReadableArray imgs, final Callback successCallback){
        String[] i=new String[imgs.size()];
        for(int im=0;im<imgs.size();im++){
            i[im]=String.valueOf(imgs.getString(im));
        }
        // No scheduler is set, so compression runs on the calling thread. If compression throws,
        // successCallback is invoked with an empty array.
        RxZipBitmap(i).subscribe(new Consumer<List<String>>() {
            @Override
            public void accept(List<String> strings) throws Exception {
                WritableArray urls= Arguments.createArray();
                for(String string:strings){
                    urls.pushString(string);
                }
                successCallback.invoke(urls);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                successCallback.invoke(Arguments.createArray());
            }
        });

    }

    public Observable<List<String>> RxZipBitmap(String... imgs){
        // The lambda's imgs1 argument is the same array as the captured imgs, which the loop reads
        // instead.
        return  Observable.just(imgs).map((imgs1)->{
                    List<String> paths = new ArrayList<>();
                    for(int i=0;i<imgs.length;i++){
                        // Empty entries are skipped, so the output can be shorter than the input
                        // and indexes need not line up: ["a.jpg", "", "b.jpg"] yields two paths.
                        // ignoreBy(200) leaves files under 200 KB uncompressed, and get()
                        // compresses synchronously and returns the output file.
                        if(!TextUtil.isEmpty(imgs[i]))
                            paths.add(Luban.with(getReactApplicationContext()).load(imgs[i]).ignoreBy(200).get(imgs[i]).getAbsolutePath());
                     }
                     return paths;
            });
    }

}
