/*
 * Checks under Robolectric that the package's launcher intent targets MainActivity, which is
 * declared with the splash theme, and that the created activity then uses AppTheme, the app_name
 * title and the primary color.
 */
package br.com.mellalin.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsMainActivityInTheSplashThenAppTheme() throws Exception {
    PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
    Intent launch = pm.getLaunchIntentForPackage("br.com.mellalin.app");
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    // The manifest's activity info still reports the splash theme, because only onCreate switches
    // the theme.
    assertEquals(R.style.Theme_App_SplashScreen, pm.getActivityInfo(launch.getComponent(), 0).theme);

    Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
    // The default of 0 means a missing colorPrimary attribute fails against the color resource.
    int colorPrimary = activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.colorPrimary}).getColor(0, 0);
    assertEquals(activity.getColor(R.color.colorPrimary), colorPrimary);
  }
}
