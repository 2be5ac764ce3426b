package com.weldelio.common.controller;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.Base64;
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
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.weldelio.common.App;
import com.weldelio.common.R;
import com.weldelio.common.utils.BitmapUtils;
import com.weldelio.common.utils.FileUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.PathHelper;
import com.weldelio.common.utils.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * UIL图片管理类
 * 封装了UIL的相关设置和一些加载图片的便利方法
 *
 */
public class UILController {

    /**
     * 设定内存占用的大小，和app占用的内存大小有关
     */
    private static final int MEMORY_CACHE_SIZE_PERCENTAGE = 15;

    /**
     * 线程池大小
     */
    private final static int THREAD_POOL_SIZE = 6;

    /**
     * 硬盘缓存
     */
    private static final int MAX_DISK_CACHE_SIZE = 100 * 1024 * 1024;

    /**
     * 动画时间
     */
    private static final int FADE_IN_TIME_MILLS = 100;


    /***
     * 初始化UIL
     */
    public static void init() {
        // Must run once before any other method in this class that goes through
        // ImageLoader.getInstance(), because the loader needs a configuration before it can
        // display or load images.
        ImageLoader.getInstance().init(initUILConfig());
    }




    /**
     * 获取UIL默认配置
     *
     * @return ImageLoaderConfiguration对象
     */
    private static ImageLoaderConfiguration initUILConfig() {
        // The application object from App.getInstance() is the Context for the loader, so the
        // configuration does not hold any Activity.
        ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(App.getInstance());

        // Six worker threads take load tasks in first-in, first-out order. With
        // denyCacheImageMultipleSizesInMemory, each URI keeps only one decoded size in the memory
        // cache and does not store a copy for every view size.
        configBuilder.threadPoolSize(THREAD_POOL_SIZE);
        configBuilder.threadPriority(Thread.NORM_PRIORITY);
        configBuilder.tasksProcessingOrder(QueueProcessingType.FIFO);
        configBuilder.denyCacheImageMultipleSizesInMemory();


        // 缓存到内存的设置
        configBuilder.memoryCacheSizePercentage(MEMORY_CACHE_SIZE_PERCENTAGE);

        // The LRU disk cache limits the picture directory to MAX_DISK_CACHE_SIZE, which is 100 *
        // 1024 * 1024 = 104,857,600 bytes. Its constructor can throw IOException. In that case the
        // same directory is used again with no size limit.
        try {
            // 设置图片缓存在外部存储空间（SD卡）
            configBuilder.diskCache(new LruDiskCache(new File(PathHelper
                    .externalPictures()), new Md5FileNameGenerator(),
                    MAX_DISK_CACHE_SIZE));
        } catch (IOException e) {
            // The fallback cache is built without a name generator, so the MD5 generator is set on
            // the builder instead. File names then match what the LRU branch would have produced.
            configBuilder.diskCache(new UnlimitedDiskCache(new File(PathHelper
                    .externalPictures())));
            configBuilder
                    .diskCacheFileNameGenerator(new Md5FileNameGenerator());

        }

        // 设置默认图片
        configBuilder.defaultDisplayImageOptions(getDefaultUILOptions());

        // 打印日志
        configBuilder.writeDebugLogs();

        // The defaultDisplayImageOptions set above are the ones UIL applies when a display or load
        // call passes no options of its own.
        return configBuilder.build();
    }

    /**
     * 设定uil的options, 这里有更高的定制权限.比如有些情况下(特码多几种default情况),可以仿照这个方法创建更多uil的option.
     *
     * @param on,em,of 分别是，未加载成功默认图片，无意义uri图片，加载失败默认图片
     * @return DisplayImageOptions
     */
    private static DisplayImageOptions createUILOptions(int on, int em, int of) {
        // Builds the shared option set used by most getters below: a placeholder for loading, one
        // for an empty URI and one for failure. Images are cached in memory and on disk, EXIF
        // rotation is applied, and images are downsampled by powers of two. Bitmaps are decoded as
        // RGB_565, which uses 2 bytes per pixel instead of 4 and has no alpha. Each image fades in
        // over 100 ms.
        DisplayImageOptions.Builder imgOptionsBuilder = new DisplayImageOptions.Builder();
        imgOptionsBuilder.showImageOnLoading(on);
        imgOptionsBuilder.showImageForEmptyUri(em);
        imgOptionsBuilder.showImageOnFail(of);
        imgOptionsBuilder.considerExifParams(true);
        imgOptionsBuilder.cacheInMemory(true);
        imgOptionsBuilder.cacheOnDisk(true);
        imgOptionsBuilder.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2);
        imgOptionsBuilder.bitmapConfig(Bitmap.Config.RGB_565);
        imgOptionsBuilder.displayer(new FadeInBitmapDisplayer(FADE_IN_TIME_MILLS));
        return imgOptionsBuilder.build();
    }


    /**
     * Same caching, scaling and fade settings as the three-argument version, but with no
     * placeholder drawables. The view keeps whatever it showed until the image arrives, and keeps
     * it if loading fails.
     */
    private static DisplayImageOptions createUILOptions() {
        DisplayImageOptions.Builder imgOptionsBuilder = new DisplayImageOptions.Builder();
        imgOptionsBuilder.considerExifParams(true);
        imgOptionsBuilder.cacheInMemory(true);
        imgOptionsBuilder.cacheOnDisk(true);
        imgOptionsBuilder.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2);
        imgOptionsBuilder.bitmapConfig(Bitmap.Config.RGB_565);
        imgOptionsBuilder.displayer(new FadeInBitmapDisplayer(FADE_IN_TIME_MILLS));
        return imgOptionsBuilder.build();
    }

    /**
     * 设定uil的options, 这里有更高的定制权限.比如有些情况下(特码多几种default情况),可以仿照这个方法创建更多uil的option.
     *
     * @param on,em,of 分别是，未加载成功默认图片，无意义uri图片，加载失败默认图片
     * @return DisplayImageOptions
     */
    public static DisplayImageOptions createUILOptions(int on, int em, int of, int roundSize) {
        // Matches the three-argument version except for the displayer. RoundedBitmapDisplayer with
        // roundSize replaces the fade-in, so images shown with these options round their corners
        // and do not animate.
        DisplayImageOptions.Builder imgOptionsBuilder = new DisplayImageOptions.Builder();
        imgOptionsBuilder.showImageOnLoading(on);
        imgOptionsBuilder.showImageForEmptyUri(em);
        imgOptionsBuilder.showImageOnFail(of);
        imgOptionsBuilder.considerExifParams(true);
        imgOptionsBuilder.cacheInMemory(true);
        imgOptionsBuilder.cacheOnDisk(true);
        imgOptionsBuilder.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2);
        imgOptionsBuilder.bitmapConfig(Bitmap.Config.RGB_565);
        imgOptionsBuilder.displayer(new RoundedBitmapDisplayer(roundSize));
        return imgOptionsBuilder.build();
    }

    /**
     * 获取UIL的默认option
     *
     * @return DisplayImageOptions
     */
    public static DisplayImageOptions getDefaultUILOptions() {
        // Every call builds a new options object. The same result is used as the global default in
        // initUILConfig and by every overload below that takes no options.
        return createUILOptions(R.drawable.photo_backg, R.drawable.photo_backg, R.drawable.photo_backg);
    }

    public static DisplayImageOptions getDefaultMemberUILOptions() {
        return createUILOptions(R.drawable.v3_default_member_mall, R.drawable.v3_default_member_mall, R.drawable.v3_default_member_mall);
    }

    /**
     * 获取圆形头像UIL的配置
     *
     * @return DisplayImageOptions
     */
    public static DisplayImageOptions getAvatarUILOptions() {
        return createUILOptions(R.drawable.v3_default_avatar, R.drawable.v3_default_avatar,
                R.drawable.v3_default_avatar);
    }

    public static DisplayImageOptions getAvatarOrderDetailUILOptions() {
        return createUILOptions(R.drawable.default_avatar_orderdetail, R.drawable.default_avatar_orderdetail,
                R.drawable.default_avatar_orderdetail);
    }

    public static DisplayImageOptions getAvdUILOptions() {
        return createUILOptions(R.drawable.v4_list_default_adv, R.drawable.v4_list_default_adv,
                R.drawable.v4_list_default_adv);
    }

    /**
     * The only getter whose loading placeholder differs from its empty-URI and failure drawable.
     * The view shows a loading background first and switches to image_fail only when the URI is
     * empty or the load fails.
     */
    public static DisplayImageOptions getImageFailOptions() {
        return createUILOptions(R.drawable.v4_bg_loading_photo, R.drawable.image_fail,
                R.drawable.image_fail);
    }

    public static DisplayImageOptions getModifyHeadPhotoOptions() {
        return createUILOptions(R.drawable.v4_modify_head_image_head_def, R.drawable.v4_modify_head_image_head_def,
                R.drawable.v4_modify_head_image_head_def);
    }

    public static DisplayImageOptions getAvatarUILOptions3() {
        return createUILOptions(R.drawable.avatar_default, R.drawable.avatar_default,
                R.drawable.avatar_default);
    }

    public static DisplayImageOptions getAvatarUILOptions4() {
        return createUILOptions(R.drawable.v3_service_station, R.drawable.v3_service_station,
                R.drawable.v3_service_station);
    }

    public static DisplayImageOptions getPhotoUILOptions() {
        // Produces the same settings and drawable as getDefaultUILOptions.
        return createUILOptions(R.drawable.photo_backg, R.drawable.photo_backg,
                R.drawable.photo_backg);
    }

    //店铺照片的默认
    public static DisplayImageOptions getShopFrontUILOptions() {
        return createUILOptions(R.drawable.v4_shopfront_photo, R.drawable.v4_shopfront_photo, R.drawable.v4_shopfront_photo);
    }

    /**
     * 货主营业执照的默认
     *
     * @return
     */
    public static DisplayImageOptions getBusPhotoShipperUILOptions() {
        return createUILOptions(R.drawable.v4_businessphoto_shipper, R.drawable.v4_businessphoto_shipper, R.drawable.v4_businessphoto_shipper);
    }

    /**
     * 司机营业执照的默认
     *
     * @return
     */
    public static DisplayImageOptions getBusPhotoDriverUILOptions() {
        return createUILOptions(R.drawable.v4_businessphoto_dirver, R.drawable.v4_businessphoto_dirver, R.drawable.v4_businessphoto_dirver);
    }

    /**
     * 驾驶执照的默认
     *
     * @return
     */
    public static DisplayImageOptions getDriverLicenceUILOptions() {
        return createUILOptions(R.drawable.v4_driverlicence_photo, R.drawable.v4_driverlicence_photo, R.drawable.v4_driverlicence_photo);
    }

    /**
     * 营运许可证的默认
     *
     * @return
     */
    public static DisplayImageOptions getOperatingPermitsUILOptions() {
        return createUILOptions(R.drawable.v4_operatingpermits_photo, R.drawable.v4_operatingpermits_photo, R.drawable.v4_operatingpermits_photo);
    }

    public static DisplayImageOptions getMemberPointsMallInfoUILOption() {
        return createUILOptions(R.drawable.ic_default_member_points_mall, R.drawable.ic_default_member_points_mall, R.drawable.ic_default_member_points_mall);
    }

    public static DisplayImageOptions geV3_icondefaultUILOption() {
        return createUILOptions(R.drawable.v3_icondefault, R.drawable.v3_icondefault, R.drawable.v3_icondefault);
    }


    public static DisplayImageOptions geTruckIconUILOption() {
        // Uses the same drawable as geTruckSourceUILOption, so the two return equivalent options.
        return createUILOptions(R.drawable.v3_trucksource_default, R.drawable.v3_trucksource_default, R.drawable.v3_trucksource_default);
    }

    public static DisplayImageOptions gev4_truck_UILOption() {
        return createUILOptions(R.drawable.v4_truck_, R.drawable.v4_truck_, R.drawable.v4_truck_);
    }

    /**
     * 车源列表界面显示默认车型图标
     * @return
     */
    public static DisplayImageOptions getTruckDetailIconUILOption() {
        return createUILOptions(R.drawable.v4_truck_icon_default, R.drawable.v4_truck_icon_default, R.drawable.v4_truck_icon_default);
    }

    //广告图片加载出错的背景图片
    public static DisplayImageOptions geAdvertiseFloatUILOption() {
        return createUILOptions(R.drawable.adv, R.drawable.adv, R.drawable.adv);
    }

    //定期活动列表

    public static DisplayImageOptions getRegularActivitiesUILOption() {
        // Returns options without placeholders, so the list keeps its current content until each
        // image loads.
        return createUILOptions();
    }
    //订单详情图片预览

    public static DisplayImageOptions gev3_order_picIconUILOption() {
        return createUILOptions(R.drawable.v3_addicon_bg, R.drawable.v3_addicon_bg, R.drawable.v3_addicon_bg);
    }

    /*
     * 图片加载默认背景图片
     */
    public static DisplayImageOptions gedefault_imageUILOption() {
        return createUILOptions(R.drawable.default_image, R.drawable.default_image, R.drawable.default_image);
    }


    public static DisplayImageOptions geTruckSourceUILOption() {
        return createUILOptions(R.drawable.v3_trucksource_default, R.drawable.v3_trucksource_default, R.drawable.v3_trucksource_default);
    }


    /**
     * 显示图片，优先判断本地有没有缓存
     *
     * @param uri      图片地址url
     * @param imageView 图片地址显示
     * @param strMD5   图片Md5值,用来生成本地文件名
     * @param options  UIL的DisplayImageOptions对象，createUILOptions方法可以生成
     */
    public static void displayImage(String uri, ImageView imageView, String strMD5, DisplayImageOptions options) {

        // When either the URL or the MD5 is blank, no local file name can be formed. The call then
        // falls back to a plain UIL display with the given options.
        if (StringUtils.isBlank(uri) || StringUtils.isBlank(strMD5)) {
            displayImage(uri, imageView, options);
        } else {
            final String strUrl = uri;
            // The MD5 string is used directly as the file name under the MD5 picture directory.
            // The same URL is therefore found again only if callers pass the same MD5 each time.
            final String filePicPath = PathHelper.externalMD5Pictures() + "/" + strMD5;

            Logger.i("displayImage", "displayImage方法:::filePicPath===" + filePicPath);
            // A file that already exists is shown from local storage through a file URI, and the
            // network is never contacted.
            if (FileUtils.isFileExist(filePicPath)) {
                // 读取本地文件。
                ImageLoader.getInstance().displayImage("file:///" + filePicPath, imageView, options);
                Logger.i("displayImage", "读取本地图片成功");
            } else {
                try {
                    // On a cache miss, two things start at once. A worker thread fetches the
                    // bitmap so it can be saved under filePicPath, and UIL displays the URL with
                    // the caller's options. The next call with this MD5 then takes the local-file
                    // branch.
                    new Thread() {
                        public void run() {
                            // loadImageSync(String) blocks and uses getDefaultUILOptions, not the
                            // options passed in. That is why it runs on its own thread, and why
                            // the saved copy is decoded as RGB_565 with power-of-two downsampling.
                            Bitmap bm = loadImageSync(strUrl);
                            Logger.i("displayImage", "获取网络图片成功,开始本地保存图片文件");
                            // The write result is only logged. If the write fails, later calls
                            // keep taking the network branch.
                            boolean b = FileUtils.writeFile(filePicPath, BitmapUtils.Bitmap2InputStream(bm));
                            Logger.i("displayImage", "写文件是否成功" + b);
                        }

                        ;
                    }.start();

                    // This display does not wait for the background save. Both the thread and this
                    // call request the same URL.
                    ImageLoader.getInstance().displayImage(strUrl, imageView, options);

                } catch (Exception e) {
                    // Only exceptions from creating the thread or starting the display reach this
                    // handler. Anything thrown inside run() happens on the worker thread and is
                    // not caught here.
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 显示图片，优先判断本地有没有缓存
     *
     * @param uri      图片地址url
     * @param imageView 图片地址显示
     * @param strMD5   图片Md5值,用来生成本地文件名
     * @param options  UIL的DisplayImageOptions对象，createUILOptions方法可以生成
     */
    public static void displayImageDialog(String uri, ImageView imageView, String strMD5, DisplayImageOptions options) {

        // Behaves like the four-argument displayImage, including the fallback for a blank URL or
        // MD5.
        if (StringUtils.isBlank(uri) || StringUtils.isBlank(strMD5)) {
            displayImage(uri, imageView, options);
        } else {
            final String strUrl = uri;
            final String filePicPath = PathHelper.externalMD5Pictures() + "/" + strMD5;

            Logger.i("displayImage", "displayImage方法:::filePicPath===" + filePicPath);
            if (FileUtils.isFileExist(filePicPath)) {
                // 读取本地文件。
                ImageLoader.getInstance().displayImage("file:///" + filePicPath, imageView, options);
                Logger.i("displayImage", "读取本地图片成功");
            } else {
                try {
                    new Thread() {
                        public void run() {
                            Bitmap bm = loadImageSync(strUrl);
                            Logger.i("displayImage", "获取网络图片成功,开始本地保存图片文件");
                            // The only difference from displayImage is that the bitmap is turned
                            // into a stream with Bitmap2InputStreamPNG instead of
                            // Bitmap2InputStream before being written to the MD5 file.
                            boolean b = FileUtils.writeFile(filePicPath, BitmapUtils.Bitmap2InputStreamPNG(bm));
                            Logger.i("displayImage", "写文件是否成功" + b);
                        }

                        ;
                    }.start();

                    ImageLoader.getInstance().displayImage(strUrl, imageView, options);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * @param filePath 图片路径
     * @param stream   文件流
     */
    public static void saveImage(final String filePath, final InputStream stream) {
        // Returns as soon as the thread has started. The stream is read on that thread afterwards,
        // so the caller must not close or reuse it after calling this method.
        try {

            new Thread() {
                @Override
                public void run() {
                    // The success flag is only logged, so callers cannot learn whether the file
                    // was written.
                    boolean b = FileUtils.writeFile(filePath, stream);
                    Logger.i("saveImage", "写文件是否成功" + b);
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 显示图片，优先判断本地有没有缓存
     *
     * @param uri      图片地址url
     * @param imageView 图片地址显示
     * @param strMD5   图片Md5值,用来生成本地文件名
     */
    public static void displayImage(String uri, ImageView imageView, String strMD5) {

        // Images shown through this overload use the avatar placeholders for loading, an empty URI
        // and failure.
        displayImage(uri, imageView, strMD5, getAvatarUILOptions());
    }

    public static void displayImage(String uri, ImageView imageView, DisplayImageOptions options) {
        // Thin delegations to the loader singleton. They work only after init has configured it.
        ImageLoader.getInstance().displayImage(uri, imageView, options);
    }

    public static void displayImage(String uri, ImageView imageView, DisplayImageOptions options, ImageLoadingListener listener) {
        ImageLoader.getInstance().displayImage(uri, imageView, options, listener);
    }

    public static void displayImage(String uri, ImageView imageView, DisplayImageOptions options, ImageLoadingListener listener, ImageLoadingProgressListener progressListener) {
        ImageLoader.getInstance().displayImage(uri, imageView, options, listener, progressListener);
    }

    public static void loadImage(String uri, DisplayImageOptions options, ImageLoadingListener listener) {
        ImageLoader.getInstance().loadImage(uri, options, listener);
    }

    public static void loadImage(String uri, ImageSize targetImageSize, DisplayImageOptions options, ImageLoadingListener listener) {
        ImageLoader.getInstance().loadImage(uri, targetImageSize, options, listener);
    }

    public static void loadImage(String uri, ImageSize targetImageSize, DisplayImageOptions options, ImageLoadingListener listener, ImageLoadingProgressListener progressListener) {
        ImageLoader.getInstance().loadImage(uri, targetImageSize, options, listener, progressListener);
    }

    public static Bitmap loadImageSync(String uri, DisplayImageOptions options) {
        return ImageLoader.getInstance().loadImageSync(uri, options);
    }

    public static Bitmap loadImageSync(String uri, ImageSize targetImageSize, DisplayImageOptions options) {
        return ImageLoader.getInstance().loadImageSync(uri, targetImageSize, options);
    }

    public static void displayImage(String uri, ImageView imageView) {
        // Overloads without an options argument fill in getDefaultUILOptions, so they show the
        // photo_backg placeholder.
        displayImage(uri, imageView, getDefaultUILOptions());
    }

    public static void displayImage(String uri, ImageView imageView, ImageLoadingListener listener) {
        displayImage(uri, imageView, getDefaultUILOptions(), listener);
    }

    public static void displayImage(String uri, ImageView imageView, ImageLoadingListener listener, ImageLoadingProgressListener progressListener) {
        displayImage(uri, imageView, getDefaultUILOptions(), listener, progressListener);
    }

    public static void loadImage(String uri, ImageLoadingListener listener) {
        loadImage(uri, getDefaultUILOptions(), listener);
    }

    public static void loadImage(String uri, ImageSize targetImageSize, ImageLoadingListener listener) {
        loadImage(uri, targetImageSize, getDefaultUILOptions(), listener);
    }

    public static void loadImage(String uri, ImageSize targetImageSize, ImageLoadingListener listener, ImageLoadingProgressListener progressListener) {
        loadImage(uri, targetImageSize, getDefaultUILOptions(), listener, progressListener);
    }

    public static Bitmap loadImageSync(String uri) {
        // Blocks the calling thread until the image is fetched and decoded. The MD5 display
        // methods call it only from a worker thread.
        return loadImageSync(uri, getDefaultUILOptions());
    }

    public static Bitmap loadImageSync(String uri, ImageSize targetImageSize) {
        return loadImageSync(uri, targetImageSize, getDefaultUILOptions());
    }


    /**
     * 压缩图片
     *
     * @param image
     * @return
     */
    public static Bitmap compressImage(Bitmap image) {
        // A null input gives null. An input whose in-memory size is under 300 KB is returned as
        // the same object, without being re-encoded.
        if (image == null) return null;

        Logger.i("oye", "size === " + getBitmapSize(image));
        Logger.i("oye", "size/1024 === " + getBitmapSize(image) / 1024);

        // getBitmapSize measures decoded pixel memory, not file size. For example, a 1000x1000
        // RGB_565 bitmap takes 2,000,000 bytes, which is 1953 KB, so it is compressed.
        if (getBitmapSize(image) / 1024 < 300) return image; // 小于300KB不压缩

        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // JPEG encoding starts at quality 40. Each pass clears the buffer and re-encodes 10
            // lower while the result is over 300 KB. For example, 500 KB at 40, then 350 KB at 30,
            // then 250 KB at 20 stops at quality 20.
            int options = 40;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            Logger.i("oye", "getBitmapSize == " + baos.toByteArray().length / 1024);
            while (baos.toByteArray().length / 1024 > 300) {
                Logger.i("oye", "length == " + baos.toByteArray().length / 1024);
                baos.reset();
                if (options >= 0) {
                    options -= 10;
                    image.compress(Bitmap.CompressFormat.JPEG, options, baos);
                } else {
                    options = 10;
                    image.compress(Bitmap.CompressFormat.JPEG, options, baos);
                    break;
                }
            }
            // The compressed JPEG bytes are decoded back at full dimensions. The bitmap returned
            // is a new object with JPEG loss, and its in-memory size is not the 300 KB encoded
            // size.
            ByteArrayInputStream byteStream = new ByteArrayInputStream(baos.toByteArray());
            Bitmap newBitmap = null;
            try {
                // If decoding fails, newBitmap stays null and null is returned. getBitmapSize
                // treats null as 0 in the log line.
                newBitmap = BitmapFactory.decodeStream(byteStream, null, null);
            } catch (Exception e) {
            }
            Logger.i("oye", "result size = " + getBitmapSize(newBitmap) / 1024);
            return newBitmap;
        } catch (Exception e) {
            // Any other exception during encoding makes the method return null instead of the
            // original bitmap.
            Logger.i("oye", "compressImage has Exception");
            return null;
        }
    }

    /**
     * get bitmap size
     *
     * @param bitmap
     * @return
     */
    @SuppressLint("NewApi")
    public static int getBitmapSize(Bitmap bitmap) {
        // On KitKat and later, the size is the bitmap's full allocation, which can be larger than
        // its current pixels when the memory is reused. On older releases it is rows times bytes
        // per row. For example, a 100x50 ARGB_8888 bitmap gives 400 * 50 = 20,000 bytes.
        if (bitmap == null) return 0;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return bitmap.getAllocationByteCount();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            return bitmap.getByteCount();
        }
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    // 将普通图片转换为一个圆角的图片
    public Bitmap getRoundedBitmap(Bitmap mBitmap) {
        // This is an instance method, unlike the rest of the class, so it needs a UILController
        // object. The source bitmap is left unchanged and is not recycled.
        if (mBitmap == null) return null;

        // 首先创建一个大小与原bitmap一致的bitmap
        Bitmap bgBitmap = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // 创建一个使用bgBitmap的画布
        Canvas mCanvas = new Canvas(bgBitmap);
        Paint mPaint = new Paint();
        Rect mRect = new Rect(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        RectF mRectF = new RectF(mRect);

        // The corner radius is fixed at 15 pixels on both axes, whatever the bitmap size.
        float roundPx = 15;

        // 启动抗锯齿
        mPaint.setAntiAlias(true);

        // 先绘制圆角矩形
        mCanvas.drawRoundRect(mRectF, roundPx, roundPx, mPaint);
        // 设置相交模式，取两层绘制相交的部分进行绘制。显示上层。
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // 将bitmap绘制到bgBitmap的区域内。此刻bgBitmap就不会是空白的了。
        mCanvas.drawBitmap(mBitmap, mRect, mRect, mPaint);

        return bgBitmap;

    }


    /**
     * outWidth and outHeight must already be filled by a bounds-only decode, as in getBitmap. If
     * neither side exceeds the target, the result is 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            // 计算出实际宽高和目标宽高的比率
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // 选择宽和高中最小的比率作为inSampleSize的值，这样可以保证最终图片的宽和高
            // 一定都会大于等于目标的宽和高。
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }


    public static Bitmap getBitmap(String filePath, int reqWidth, int reqHeight) {
        // Decoding happens in two passes over the same file. The first pass, with
        // inJustDecodeBounds set, allocates no pixels and only fills the size fields. The second
        // pass decodes with the computed sample size.
        BitmapFactory.Options options = new BitmapFactory.Options();
        //只读取图片的头文件
        options.inJustDecodeBounds = true;
        // RGB_565 takes effect only in the second pass, and it halves memory compared with
        // ARGB_8888.
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        BitmapFactory.decodeFile(filePath, options);
        //计算图片的缩放比
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;

        // BitmapFactory may round inSampleSize down to a power of two, so the result can be larger
        // than the ratio suggests. The method returns null when the file cannot be decoded.
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * 压缩Bitmap，并转为base64字符串
     *
     * @param filePath
     * @param bitmapMaxSize 最大图片大小 单位KB
     * @return
     */
    @Nullable
    public static String bitmapToBase64String(String filePath, int reqWidth, int reqHeight, int bitmapMaxSize) {
        String result = null;

        File file = new File(filePath);
        // The existence check is only logged. A missing file still goes through getBitmap, which
        // returns null, and the method then returns null.
        boolean exists = file.exists();
        Logger.i("TTT", "bitmapToBase64String===filePath:" + filePath + exists);
        Bitmap bitmap = getBitmap(filePath, reqWidth, reqHeight);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        if (bitmap != null) {
            // Quality starts at 100, or at 70 when the decoded bitmap's memory already exceeds
            // bitmapMaxSize KB. From there it drops by 10 per pass while the JPEG is over the
            // limit.
            int options = 100;
            if (getBitmapSize(bitmap) / 1024 > bitmapMaxSize) {
                options = 70;
            }
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                // Sizes are compared in whole KB with integer division. With bitmapMaxSize 200, a
                // 205,000-byte JPEG is 200 KB and passes, so results can run up to 1023 bytes over
                // the limit.
                while (baos.toByteArray().length / 1024 > bitmapMaxSize) {
                    baos.reset();
                    if (options >= 0) {
                        options -= 10;
                        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                    } else {
                        options = 10;
                        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                        break;
                    }
                }
                byte[] b = baos.toByteArray();
                // The bitmap was created by getBitmap inside this method, so it is recycled here
                // once its bytes are encoded.
                bitmap.recycle();
                // Base64.DEFAULT inserts line breaks into the output. Any exception leaves result
                // null.
                result = Base64.encodeToString(b, Base64.DEFAULT);
            } catch (Exception e) {
            }
        }

        return result;
    }

    /**
     * 压缩Bitmap，并转为base64字符串
     *
     * @param bitmap
     * @param bitmapMaxSize 最大图片大小 单位KB
     * @return
     */
    public static String bitmapToBase64String(Bitmap bitmap, int bitmapMaxSize) {
        String s = null;
        if (bitmap != null) {
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Unlike the file-path version, quality drops straight to 30 when the in-memory
                // size exceeds the limit. Each further pass lowers it by 10.
                int options = 100;
                if (getBitmapSize(bitmap) / 1024 > bitmapMaxSize) {
                    options = 30;
                }
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                while (baos.toByteArray().length / 1024 > bitmapMaxSize) {
                    baos.reset();
                    if (options >= 0) {
                        options -= 10;
                        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                    } else {
                        options = 10;
                        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                        break;
                    }
                }

                byte[] b = baos.toByteArray();
                // The caller's bitmap is recycled after a successful encode and must not be drawn
                // or used afterwards. If an exception occurs first, it is not recycled and null is
                // returned.
                bitmap.recycle();
                s = Base64.encodeToString(b, Base64.DEFAULT);
            } catch (Exception e) {
                Logger.i("oye", "compressImage has Exception");
            }
        }
        return s;
    }

}
