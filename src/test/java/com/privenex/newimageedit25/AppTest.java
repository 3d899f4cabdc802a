/*
 * Robolectric tests that drive the app from its first launch. They cover the consent dialog and
 * its two pages, agreeing and refusing, the first-run wallpaper import, the four tabs and the
 * private album's password screens. Each test starts from cleared preferences and empty tables and
 * seeds rows or flags with raw SQL and SPUtils. It then builds the activity and idles the main
 * looper so that posted work and listeners have run before it asserts. Screens an activity starts
 * are taken from getNextStartedActivity and opened by hand with the same intent.
 */
package com.privenex.newimageedit25;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.*;
import com.bzpt.qx.R;
import com.privenex.newimageedit25.common.App;
import com.privenex.newimageedit25.dao.DatabaseManager;
import com.privenex.newimageedit25.ui.mime.launcher.LauncherActivity;
import com.privenex.newimageedit25.ui.mime.main.MainActivity;
import com.vbalbum.basealbum.ui.encrypt.EncryptFileActivity;
import com.vbalbum.basealbum.ui.pwd.*;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.f.f;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

import java.io.*;
import java.util.ArrayList;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/**
 * Native graphics let the start test draw real pixels and the wallpaper test read a bitmap colour;
 * the xhdpi qualifier makes 1 dp equal 2 px.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppTest {
    /**
     * Set by launch, so tests can later check whether the launcher is finishing.
     */
    private LauncherActivity launcher;
    /**
     * Kept as a controller rather than an activity, so typeInNext can pause and resume the main
     * screen.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void newUser() {
        // Each test starts as a new user: no stored flags such as initData or the album password,
        // and no rows.
        SPUtils.getInstance().clear();
        db().clearAllTables();
    }

    private static void sql(String sql, Object... args) {
        // Goes straight through the open helper, past the DAOs, so tests can insert fixed rows or
        // create triggers that no entity declares.
        db().getOpenHelper().getWritableDatabase().execSQL(sql, args);
    }

    private static DatabaseManager db() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
    }

    private static void waitFor(BooleanSupplier done) {
        // Checks up to 300 times, idling the main looper and then sleeping 20 ms, so background
        // work such as image loading gets about six seconds before the final assert fails.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(20_000_000);
        }
        assertTrue(done.getAsBoolean());
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches any text that contains the query, ignoring case, so only exact
        // matches are kept; otherwise 同意 would also find 不同意.
        found.removeIf(view -> !text(view).equals(text));
        // Clicks the first exact match, then idles so the work the click posted has run.
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent started(Class<? extends Activity> type) {
        // Takes the next started intent; when nothing is left it is null and the test fails on
        // getComponent.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the activity started last, as the system would, and returns its content. */
    private static View next(Class<? extends Activity> type) {
        // Builds the activity from the captured intent so its extras, such as the password
        // screen's type, reach it.
        Activity activity = Robolectric.buildActivity(type, started(type)).setup().get();
        // The content frame's first child is the view the activity passed to setContentView.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private View launch() {
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives the consent dialog's decor view, or null when the launcher showed no dialog.
        return dialog == null ? null : dialog.getWindow().getDecorView();
    }

    /** The start: a first launch as a phone's launcher makes it, each window drawn to target/. */
    @Test
    public void start() throws IOException {
        View dialog = launch();
        assertTrue(dialog.isShown());
        for (View window : new View[]{launcher.getWindow().getDecorView(), dialog}) {
            // Draws each window at its laid-out size; the PNGs are written under target/ relative
            // to the working directory, which must already exist.
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(window == dialog ? "target/consent-dialog.png" : "target/launcher.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    @Test
    public void consentPagesOpenAndTheDialogStays() {
        View dialog = launch();
        // Opening each page must leave the dialog showing; each page starts with its title, the
        // privacy page also contains the app name, and each ends with the App text.
        tap(dialog, "隐私政策");
        String page = text(next(UserPrivacyOrAgreementActivity.class));
        assertTrue(page.startsWith("隐私政策") && page.contains("暴走P图大师") && page.endsWith(App.privacyText));
        tap(dialog, "用户协议");
        page = text(next(UserPrivacyOrAgreementActivity.class));
        assertTrue(page.startsWith("用户协议") && page.endsWith(App.termsText) && dialog.isShown());
    }

    @Test
    public void agreeStoresConsentAndOpensMain() {
        View dialog = launch();
        // Agreeing hides the dialog, starts main and finishes the launcher; f.a must also turn
        // true for the launcher.
        tap(dialog, "同意");
        assertFalse(dialog.isShown());
        assertTrue(f.a(launcher));
        started(MainActivity.class);
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void refuseClosesTheApp() {
        // Refusing must finish the launcher.
        tap(launch(), "不同意");
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void storedConsentGoesStraightToMain() {
        // With f.e set beforehand, launch returns null because no dialog appears, and main starts
        // at once.
        f.e(RuntimeEnvironment.getApplication(), true);
        assertNull(launch());
        started(MainActivity.class);
        assertTrue(launcher.isFinishing());
    }

    /** A first launch when table is null, else a later one with these rows. */
    private void launchMain(String table, Object[]... rows) {
        // initData true marks a later launch, on which main skips the asset import; a null table
        // makes it false, a first launch.
        SPUtils.getInstance().put("initData", table != null);
        for (Object[] row : rows) {
            // Each row fills the three columns after the id in field order: url, picture, kind for
            // wallpapers, or path, date, name for records; the null id lets SQLite number the row.
            sql("INSERT INTO " + table + " VALUES (null, ?, ?, ?)", row);
        }
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Only the first and third tabs' getData set these adapters, so this waits until main has
        // loaded both grids.
        waitFor(() -> grid(0).getAdapter() != null && grid(2).getAdapter() != null);
    }

    private View tab(int index, int... button) {
        for (int id : button) {
            // Each id is clicked in turn, so a tab button moves the pager before the fragment is
            // looked up.
            main.get().findViewById(id).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, here the
        // position; requireView throws if that page's view was never created.
        return main.get().getSupportFragmentManager().findFragmentByTag("f" + index).requireView();
    }

    private RecyclerView grid(int index, int... button) {
        // The first, third and fourth tabs have an R.id.rv list; the album tab has none.
        return tab(index, button).findViewById(R.id.rv);
    }

    @Test
    public void firstLaunchImportsTheSixAssets() {
        // The trigger aborts every wallpaper insert, so the first import fails, yet the launch
        // must still close its loading dialog.
        sql("CREATE TRIGGER full BEFORE INSERT ON WallpaperEntity BEGIN SELECT RAISE(ABORT, 'full'); END");
        launchMain(null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        sql("DROP TRIGGER full");
        // With the trigger dropped, this second first launch imports the assets and shows the wait
        // toast.
        launchMain(null);
        assertEquals("正在初始化数据，请稍后", text(ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(SPUtils.getInstance().getBoolean("initData"));
        for (String kind : new String[]{"斗图", "最新", "开心", "夸张", "热门", "形象"}) {
            // Each of the six kinds must hold three rows, 18 in all; the first tab shows all 18
            // and the third only the first kind's 3.
            assertEquals(3, db().getWallpaperEntityDao().getByKind(kind).size());
        }
        assertEquals(18, grid(0).getAdapter().getItemCount());
        assertEquals(3, grid(2).getAdapter().getItemCount());
    }

    @Test
    public void laterLaunchImportsNothingAndRowsPreferUrl() {
        // initData is true, so this is the only row; url and picture name two different assets.
        launchMain("WallpaperEntity", new Object[]{"file:///android_asset/doutu.png", "file:///android_asset/remen.png", "斗图"});
        assertEquals(1, db().getWallpaperEntityDao().getAll().size());
        waitFor(() -> ((ImageView) grid(0).findViewById(R.id.iv)).getDrawable() != null);
        BitmapDrawable image = (BitmapDrawable) ((ImageView) grid(0).findViewById(R.id.iv)).getDrawable();
        // The first pixel of the loaded cell is compared with a fixed colour to see which of the
        // two images was loaded.
        assertEquals(0xFFE53935, image.getBitmap().getPixel(0, 0));
    }

    @Test
    public void tabsAndPagesStayInStep() {
        launchMain("WallpaperEntity");
        // Clicking rb_three must move the pager to page 2, and moving the pager to page 1 must
        // check rb_two.
        tab(2, R.id.rb_three);
        androidx.viewpager2.widget.ViewPager2 pager = main.get().findViewById(R.id.main_page);
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(1);
        assertTrue(((RadioButton) main.get().findViewById(R.id.rb_two)).isChecked());
    }

    @Test
    public void checkingAKindShowsItsWallpapersAtOneHeight() {
        Object[] cheerful = {"file:///android_asset/kaixin.png", null, "开心"};
        // One 斗图 row and two 开心 rows: the first kind is checked at start, so the grid shows 1
        // cell, and checking 开心 reloads it with 2.
        launchMain("WallpaperEntity", new Object[]{"x", null, "斗图"}, cheerful, cheerful);
        assertEquals(1, grid(2).getAdapter().getItemCount());
        tap(tab(2, R.id.rb_three), "开心");
        waitFor(() -> grid(2).getChildCount() == 2);
        // At xhdpi 100 dp is 200 px, the height each cell's image gets.
        assertEquals(200, grid(2).getChildAt(0).findViewById(R.id.iv).getLayoutParams().height);
    }

    @Test
    public void myTabListsRecordsAndDeletes() {
        // Rows show in insert order; the null name shows 新建画布, and the date is formatted with
        // TimeUtils.millis2String.
        launchMain("ImageEditRecordEntity", new Object[]{"file:///android_asset/remen.png", 1000L, "海报"},
                new Object[]{"file:///android_asset/kaixin.png", 2000L, null});
        RecyclerView list = grid(3, R.id.rb_my);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("海报", text(list.getChildAt(0).findViewById(R.id.tv_name)));
        assertEquals("新建画布", text(list.getChildAt(1).findViewById(R.id.tv_name)));
        assertEquals(TimeUtils.millis2String(2000L), text(list.getChildAt(1).findViewById(R.id.tv_date)));
        // Deleting the first row removes it from the table at once; the rebuilt list then shows
        // only the second.
        list.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        assertEquals(1, db().getImageEditRecordDao().getAll().size());
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("新建画布", text(list.getChildAt(0).findViewById(R.id.tv_name)));
    }

    private EditText albumTab(String password) {
        // Stores the album password before main opens as a later launch, then returns the album
        // tab's password field.
        SPUtils.getInstance().put("file_password", password);
        launchMain("WallpaperEntity");
        return tab(1, R.id.rb_two).findViewById(R.id.et_pwd);
    }

    /**
     * Opens the password screen the album started, types the digits, then pauses and resumes main
     * as happens on returning to it.
     */
    private void typeInNext(Class<? extends InputPwdActivity> screen, String digits) {
        ((EditText) next(screen)).setText(digits);
        main.pause().resume();
    }

    @Test
    public void setPasswordThenTheFieldShows() {
        albumTab("");
        // The input group must start invisible and must show once a six-digit password has been
        // set and main has resumed.
        assertEquals(View.INVISIBLE, tab(1).findViewById(R.id.cl_pwd_input).getVisibility());
        tap(tab(1), "设置密码");
        typeInNext(InputPwdActivity.class, "123456");
        assertEquals(View.VISIBLE, tab(1).findViewById(R.id.cl_pwd_input).getVisibility());
    }

    @Test
    public void onlyTheRightPasswordOpensTheEncryptedFiles() throws IOException {
        EditText field = albumTab("123456");
        // Five digits leave the field as typed; a sixth wrong digit clears it and shows the error
        // toast.
        field.setText("65432");
        assertEquals("65432", text(field));
        field.setText("654321");
        assertEquals("密码错误，请重新输入", text(ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)));
        assertEquals("", text(field));
        // EncryptFileActivity lists files/album, so one file is made there before the right
        // password is typed.
        new File(main.get().getFilesDir(), "album").mkdirs();
        new File(main.get().getFilesDir(), "album/a.jpg").createNewFile();
        // The right password also clears the field and opens the file list showing a.jpg.
        field.setText("123456");
        assertEquals("", text(field));
        assertEquals("a.jpg", ((ListView) next(EncryptFileActivity.class)).getAdapter().getItem(0));
    }

    @Test
    public void foundPasswordIsTheOneAccepted() {
        EditText field = albumTab("123456");
        // The find-password screen sets 000000 as the new password, and the field must then accept
        // it by starting the encrypted files screen.
        tap(tab(1), "忘记密码");
        typeInNext(FindPwdActivity.class, "000000");
        field.setText("000000");
        started(EncryptFileActivity.class);
    }
}
