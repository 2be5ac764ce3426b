/*
 * Sets up the Universal Image Loader singleton and wraps its display and load calls in static
 * methods that fill in this app's default options. init must run first: it resolves the avatar
 * drawable id that the option builders read, then builds the configuration with memory and disk
 * caching. The md5-keyed displayImage overloads look for a local file named after the md5; on a
 * miss they show the image from the network and also start a thread that loads it synchronously
 * and writes it to that file, so a later call takes the local branch. The remaining methods hand
 * their arguments straight to ImageLoader.getInstance().
 */
package com.weldelio.wallet.controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.weldelio.wallet.R;
import com.weldelio.wallet.utils.BitmapUtils;
import com.weldelio.wallet.utils.FileUtils;
import com.weldelio.wallet.utils.PathHelper;
import com.weldelio.wallet.utils.ResourceUtils;
import com.weldelio.wallet.utils.StringUtils;

import java.io.File;
import java.io.IOException;

public class UILController {

    /**
     * 分配的内存空间占用程序内存比例
     */
    private static final int MEMORY_CACHE_SIZE_PERCENTAGE = 15;

    /**
     * 开辟的线程池的大小
     */
    private static final int THREAD_POOL_SIZE = 6;

    /**
     * 图片文件夹最大尺寸：100M
     */
    private static final int MAX_DISK_CACHE_SIZE = 1024 * 1024 * 100;

    /**
     * loading之后过渡动画时间：0.1秒
     */
    private static final int FADE_IN_TIME_MILLS = 100;

    /**
     * Stays 0 until init runs; under the library's convention, a resource id of 0 means no
     * placeholder image is shown.
     */
    private static int default_user_avatar;

    public static void init(Context context) {
        // Must be set before the next line, because initUILConfig calls getDefaultUILOptions,
        // which reads this id.
        default_user_avatar = ResourceUtils.getIdByName(context, "drawable", "v3_default_avatar");

        ImageLoader.getInstance().init(initUILConfig(context));
    }

    /**
     * 初始化UIL配置
     */
    private static ImageLoaderConfiguration initUILConfig(Context context) {
        ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(context);
        // Six loader threads at normal priority take queued tasks in arrival order.
        configBuilder.threadPoolSize(THREAD_POOL_SIZE);
        configBuilder.threadPriority(Thread.NORM_PRIORITY);
        configBuilder.tasksProcessingOrder(QueueProcessingType.FIFO);

        // Keeps only one decoded size per URI in the memory cache instead of one entry per target
        // size.
        configBuilder.denyCacheImageMultipleSizesInMemory();
        // The memory cache gets 15% of the app's maximum heap; with a 256 MB limit that is about
        // 38 MB of bitmaps.
        configBuilder.memoryCacheSizePercentage(MEMORY_CACHE_SIZE_PERCENTAGE);

        // The LRU cache evicts files once the directory passes 100 × 1024 × 1024 = 104,857,600
        // bytes; its constructor can throw IOException while opening the directory.
        try {
            // 创建LruDiscCache失败时改用UnlimitedDiscCache
            configBuilder.diskCache(new LruDiskCache(new File(PathHelper.externalPictures()), new Md5FileNameGenerator(), MAX_DISK_CACHE_SIZE));
        } catch (IOException e) {
            // The fallback uses the same directory but has no size limit.
            configBuilder.diskCache(new UnlimitedDiskCache(new File(PathHelper.externalPictures())));
            // Set separately so the fallback still names files by MD5 of the URI, like the LRU
            // branch.
            configBuilder.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        }
        // Calls without their own options get the avatar placeholders built here.
        configBuilder.defaultDisplayImageOptions(getDefaultUILOptions());

        // Turns on the library's detailed logging for each loading task.
        configBuilder.writeDebugLogs();

        return configBuilder.build();
    }

    /**
     * Takes the placeholder ids for the loading, empty-URI and failure states. The options apply
     * EXIF rotation, cache in memory and on disk, and downsample by powers of two: a 1000 px image
     * for a 200 px view is divided by 4 to 250 px, since dividing by 8 would drop below 200.
     * RGB_565 stores 2 bytes per pixel with no alpha, so 250 × 250 takes 125,000 bytes.
     */
    private static DisplayImageOptions createUILOptions(int onLoadingResId, int emptyResId, int onFailResId) {
        DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
        optionsBuilder.showImageOnLoading(onLoadingResId);
        optionsBuilder.showImageForEmptyUri(emptyResId);
        optionsBuilder.showImageOnFail(onFailResId);

        optionsBuilder.considerExifParams(true);
        optionsBuilder.cacheInMemory(true);
        optionsBuilder.cacheOnDisk(true);

        optionsBuilder.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2);

        optionsBuilder.bitmapConfig(Bitmap.Config.RGB_565);
        optionsBuilder.displayer(new FadeInBitmapDisplayer(FADE_IN_TIME_MILLS));
        return optionsBuilder.build();
    }

    /**
     * 获取“默认”加载图片配置
     */
    public static DisplayImageOptions getDefaultUILOptions() {
        // Uses the avatar drawable for all three states, so it reflects whatever id init resolved.
        return createUILOptions(default_user_avatar, default_user_avatar, default_user_avatar);
    }

    /**
     * 获取头像加载图片配置
     */
    public static DisplayImageOptions getAvatarUILOptions() {
        // Same avatar drawable for the loading, empty and failure states.
        return createUILOptions(default_user_avatar, default_user_avatar, default_user_avatar);
    }

    /**
     * 获取RYT证书加载图片配置
     */
    public static DisplayImageOptions getRYTUILOptions() {
        // Shows the certificate drawable while loading, for an empty URI and on failure.
        return createUILOptions(R.drawable.wallet_ryt_certificate, R.drawable.wallet_ryt_certificate,
                R.drawable.wallet_ryt_certificate);
    }

    /**
     * 获取“空”加载图片配置
     */
    public static DisplayImageOptions getAvatarUILOptionsZero() {
        // With every id at 0, the view gets no placeholder in any state.
        return createUILOptions(0, 0, 0);
    }

    /**
     * @param url 图片请求的url地址
     * @param imgView
     * @param md5
     */
    public static void displayImage(String url, ImageView imgView, String md5, DisplayImageOptions displayImageOptions) {
        // Both url and md5 must be non-blank; otherwise the call only logs and leaves the view as
        // it is.
        if (StringUtils.isBlank(url) || StringUtils.isBlank(md5)) {
            Log.i("displayImage", "=======图片地址或Key为空！[" + url + "|" + md5 + "]==========");
            return;
        }
        final String strUrl = url;
        // md5 is the file name inside the md5 picture directory, so equal keys share one local
        // file.
        final String filePicPath = PathHelper.externalMD5Pictures() + "/" + md5;
        // 判断图片是否存在
        if (FileUtils.isFileExist(filePicPath)) {
            // 读取本地图片
            Log.i("displayImage", "读取本地图片");
            // Prefixing with the file scheme makes the loader read from disk rather than the
            // network.
            ImageLoader.getInstance().displayImage("file:///" + filePicPath, imgView, displayImageOptions);
        }
        // 不存在，读取网络图片
        else {
            Log.i("displayImage", "获取网络图片");
            // Runs loadImageSync with the default options off the calling thread and writes the
            // bitmap to filePicPath. The view is not waiting on it; it is filled by the
            // asynchronous request two lines below.
            Thread thread = new Thread() {
                public void run() {
                    Bitmap bm = loadImageSync(strUrl);
                    boolean b = FileUtils.writeFile(filePicPath, BitmapUtils.Bitmap2InputStream(bm));
                    Log.i("displayImage", "写文件是否成功" + b);
                }
            };
            thread.start();
            // Uses the caller's options for display, while the background thread uses the default
            // ones.
            ImageLoader.getInstance().displayImage(strUrl, imgView, displayImageOptions);
        }
    }

    /**
     * @param url 图片请求的url地址
     * @param imgView
     * @param md5
     */
    public static void displayImage(String url, ImageView imgView, String md5) {
        // Unlike the overload above, this one does not check url and md5 for blank values and
        // always uses the avatar options.
        final String strUrl = url;
        final String filePicPath = PathHelper.externalMD5Pictures() + "/" + md5;
        // 判断图片是否存在
        if (FileUtils.isFileExist(filePicPath)) {
            // 读取本地图片
            Log.i("displayImage", "读取本地图片");
            ImageLoader.getInstance().displayImage("file:///" + filePicPath, imgView, getAvatarUILOptions());
        }
        // 不存在，读取网络图片
        else {
            Log.i("displayImage", "获取网络图片");
            Thread thread = new Thread() {
                public void run() {
                    Bitmap bm = loadImageSync(strUrl);
                    boolean b = FileUtils.writeFile(filePicPath, BitmapUtils.Bitmap2InputStream(bm));
                    Log.i("displayImage", "写文件是否成功" + b);
                }
            };
            thread.start();
            ImageLoader.getInstance().displayImage(strUrl, imgView, getAvatarUILOptions());
        }
    }

    ///========================================================================
    // ImageLoader static delegation method
    ///========================================================================

    /**
     * 显示图片
     *
     * @param uri         图片请求的url地址
     * @param imageView   显示图片的控件
     * @param options
     * @param listener
     * @param progressListener
     */
    public static void displayImage(String uri, ImageView imageView, DisplayImageOptions options,
            ImageLoadingListener listener, ImageLoadingProgressListener progressListener) {
        // Passes every argument unchanged; the progress listener receives byte counts while the
        // image downloads.
        ImageLoader.getInstance().displayImage(uri, imageView, options, listener, progressListener);
    }

    /**
     * 显示图片
     *
     * @param uri         图片请求的url地址
     * @param imageView   显示图片的控件
     * @param options
     * @param listener
     */
    public static void displayImage(String uri, ImageView imageView, DisplayImageOptions options,
            ImageLoadingListener listener) {
        ImageLoader.getInstance().displayImage(uri, imageView, options, listener);
    }

    /**
     * 显示图片
     *
     * @param uri       图片请求的url地址
     * @param imageView 显示图片的控件
     * @param options
     */
    public static void displayImage(String uri, ImageView imageView, DisplayImageOptions options) {
        ImageLoader.getInstance().displayImage(uri, imageView, options);
    }

    /**
     * 异步加载图片
     *
     * @param uri
     * @param options
     * @param listener
     */
    public static void loadImage(String uri, DisplayImageOptions options, ImageLoadingListener listener) {
        // The display options used here are the ones passed in.
        ImageLoader.getInstance().loadImage(uri, options, listener);
    }

    /**
     * 异步加载图片
     *
     * @param uri
     * @param targetImageSize
     * @param options
     * @param listener
     */
    public static void loadImage(String uri, ImageSize targetImageSize, DisplayImageOptions options,
            ImageLoadingListener listener) {
        // Decodes to fit targetImageSize rather than a view's size and hands the bitmap to the
        // listener.
        ImageLoader.getInstance().loadImage(uri, targetImageSize, options, listener);
    }

    /**
     * 异步加载图片
     *
     * @param uri
     * @param targetImageSize
     * @param options
     * @param listener
     * @param progressListener
     */
    public static void loadImage(String uri, ImageSize targetImageSize, DisplayImageOptions options,
            ImageLoadingListener listener, ImageLoadingProgressListener progressListener) {
        ImageLoader.getInstance().loadImage(uri, targetImageSize, options, listener, progressListener);
    }

    /**
     * 同步加载图片
     *
     * @param uri
     * @param options
     * @return
     */
    public static Bitmap loadImageSync(String uri, DisplayImageOptions options) {
        // Blocks the calling thread until the image is decoded; the library returns null when
        // loading fails or is cancelled.
        return ImageLoader.getInstance().loadImageSync(uri, options);
    }

    /**
     * 同步加载图片
     *
     * @param uri
     * @param targetImageSize
     * @param options
     * @return
     */
    public static Bitmap loadImageSync(String uri, ImageSize targetImageSize, DisplayImageOptions options) {
        return ImageLoader.getInstance().loadImageSync(uri, targetImageSize, options);
    }

    ///========================================================================
    // ImageLoader static delegation method(overload)
    ///========================================================================

    /**
     * 显示图片
     *
     * @param uri       图片请求的url地址
     * @param imageView 显示图片的控件
     */
    public static void displayImage(String uri, ImageView imageView) {
        // Fills in the default options, which use the avatar placeholders.
        ImageLoader.getInstance().displayImage(uri, imageView, getDefaultUILOptions());
    }

    /**
     * 显示图片
     *
     * @param uri       图片请求的url地址
     * @param imageView 显示图片的控件
     * @param listener
     */
    public static void displayImage(String uri, ImageView imageView, ImageLoadingListener listener) {
        ImageLoader.getInstance().displayImage(uri, imageView, getDefaultUILOptions(), listener);
    }

    /**
     * 显示图片
     *
     * @param uri       图片请求的url地址
     * @param imageView 显示图片的控件
     * @param listener
     */
    public static void displayImage(String uri, ImageView imageView, ImageLoadingListener listener,
            ImageLoadingProgressListener progressListener) {
        ImageLoader.getInstance().displayImage(uri, imageView, getDefaultUILOptions(), listener, progressListener);
    }

    /**
     * 异步加载图片
     *
     * @param uri
     * @param listener
     */
    public static void loadImage(String uri, ImageLoadingListener listener) {
        // Uses the default options, so the bitmap follows the same scale type and RGB_565 config.
        ImageLoader.getInstance().loadImage(uri, getDefaultUILOptions(), listener);
    }

    /**
     * 异步加载图片
     *
     * @param uri
     * @param targetImageSize
     * @param listener
     */
    public static void loadImage(String uri, ImageSize targetImageSize, ImageLoadingListener listener) {
        ImageLoader.getInstance().loadImage(uri, targetImageSize, getDefaultUILOptions(), listener);
    }

    /**
     * 异步加载图片
     *
     * @param uri
     * @param targetImageSize
     * @param listener
     * @param progressListener
     */
    public static void loadImage(String uri, ImageSize targetImageSize, ImageLoadingListener listener,
            ImageLoadingProgressListener progressListener) {
        ImageLoader.getInstance().loadImage(uri, targetImageSize, getDefaultUILOptions(), listener, progressListener);
    }

    /**
     * 同步加载图片
     *
     * @param uri
     * @return
     */
    public static Bitmap loadImageSync(String uri) {
        // The md5-keyed displayImage overloads call this from their background threads.
        return ImageLoader.getInstance().loadImageSync(uri, getDefaultUILOptions());
    }

    /**
     * 同步加载图片
     *
     * @param uri
     * @param targetImageSize
     * @return
     */
    public static Bitmap loadImageSync(String uri, ImageSize targetImageSize) {
        return ImageLoader.getInstance().loadImageSync(uri, targetImageSize, getDefaultUILOptions());
    }

}
