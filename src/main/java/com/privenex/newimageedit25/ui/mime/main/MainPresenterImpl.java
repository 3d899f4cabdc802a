/*
 * Seeds the wallpaper table once per install from six bundled JSON files, then tells the main
 * screen that data is ready. initData checks the SPUtils flag initData. When the flag is unset it
 * shows a loading dialog and starts initDatabase, which parses and inserts each file on an io
 * thread and reports back on the main thread. When it is set, initData only posts
 * onInitDataComplete, and the flag is written only after every insert has finished.
 */
package com.privenex.newimageedit25.ui.mime.main;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.privenex.newimageedit25.dao.DatabaseManager;
import com.privenex.newimageedit25.entitys.WallpaperEntity;
import com.viterbi.common.base.a_2;
import com.viterbi.common.f.j;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainPresenterImpl extends a_2<MainView> implements MainPresenter {
  public MainPresenterImpl(MainView view) {
    super(view);
  }

  // 读取各分类的本地 json 数据并写入数据库
  private void initDatabase(Context context) {
    // The work inside subscribe runs on Schedulers.io, and results arrive on the Android main
    // thread, so the view callbacks below run on the UI thread.
    Observable.create(new ObservableOnSubscribe<Integer>() {
          @Override
          public void subscribe(@NonNull ObservableEmitter<Integer> emitter) throws Throwable {
            com.privenex.newimageedit25.dao.WallpaperEntityDao wallpaperEntityDao = DatabaseManager.getInstance(context.getApplicationContext()).getWallpaperEntityDao();
            String json = j.b("doutu_data.json", context);
            // The files are handled one after another: read by j.b, parsed into a
            // List<WallpaperEntity>, tagged with a kind string and inserted through the DAO. The
            // anonymous TypeToken subclass keeps the generic list type that erasure would
            // otherwise lose.
            List<WallpaperEntity> wallpaperEntityList = b.fromJson(json, new TypeToken<List<WallpaperEntity>>() {
            }.getType());
            // If b.fromJson returns null this loop throws, and RxJava passes an exception thrown
            // from subscribe to onError.
            for (WallpaperEntity wallpaperEntity : wallpaperEntityList) {
              wallpaperEntity.setKind("斗图");
            }
            wallpaperEntityDao.insert(wallpaperEntityList);
            String json1 = j.b("huangdou_data.json", context);
            List<WallpaperEntity> wallpaperEntityList1 = b.fromJson(json1, new TypeToken<List<WallpaperEntity>>() {
            }.getType());
            for (WallpaperEntity wallpaperEntity : wallpaperEntityList1) {
              wallpaperEntity.setKind("最新");
            }
            wallpaperEntityDao.insert(wallpaperEntityList1);
            String json2 = j.b("kaixin_data.json", context);
            List<WallpaperEntity> wallpaperEntityList2 = b.fromJson(json2, new TypeToken<List<WallpaperEntity>>() {
            }.getType());
            for (WallpaperEntity wallpaperEntity : wallpaperEntityList2) {
              wallpaperEntity.setKind("开心");
            }
            wallpaperEntityDao.insert(wallpaperEntityList2);
            String json3 = j.b("kuazhang_data.json", context);
            List<WallpaperEntity> wallpaperEntityList3 = b.fromJson(json3, new TypeToken<List<WallpaperEntity>>() {
            }.getType());
            for (WallpaperEntity wallpaperEntity : wallpaperEntityList3) {
              wallpaperEntity.setKind("夸张");
            }
            wallpaperEntityDao.insert(wallpaperEntityList3);
            String json4 = j.b("remen_data.json", context);
            List<WallpaperEntity> wallpaperEntityList4 = b.fromJson(json4, new TypeToken<List<WallpaperEntity>>() {
            }.getType());
            for (WallpaperEntity wallpaperEntity : wallpaperEntityList4) {
              wallpaperEntity.setKind("热门");
            }
            wallpaperEntityDao.insert(wallpaperEntityList4);
            String json5 = j.b("xingxiang_data.json", context);
            List<WallpaperEntity> wallpaperEntityList5 = b.fromJson(json5, new TypeToken<List<WallpaperEntity>>() {
            }.getType());
            for (WallpaperEntity wallpaperEntity : wallpaperEntityList5) {
              wallpaperEntity.setKind("形象");
            }
            wallpaperEntityDao.insert(wallpaperEntityList5);
            // Emitted only after all six inserts have succeeded; this is the signal that sets the
            // flag.
            emitter.onNext(1);
          }
        }).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Integer>() {
          @Override
          public void onSubscribe(@NonNull Disposable d) {

          }

          @Override
          public void onNext(@NonNull Integer integer) {
            // Setting the flag here makes the next initData take the else branch and skip
            // reinserting.
            SPUtils.getInstance().put("initData", true);
            d_3.hideLoading();
            d_3.onInitDataComplete();
          }

          @Override
          public void onError(@NonNull Throwable e) {
            e.printStackTrace();
            d_3.hideLoading();
            d_3.onInitDataComplete();
          }

          @Override
          public void onComplete() {

          }
        });
  }

  @Override
  public void initData(Context context) {
    if (!SPUtils.getInstance().getBoolean("initData")) {
      d_3.showLoadingDialog();
      ToastUtils.showShort("正在初始化数据，请稍后");
      initDatabase(context);
    } else {
      // Posting with zero delay delivers onInitDataComplete on the main thread after initData
      // returns, matching the asynchronous timing of the first-run path.
      AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
        @Override
        public void run() {
          d_3.onInitDataComplete();
        }
      }, 0, TimeUnit.MILLISECONDS);
    }
  }


}
