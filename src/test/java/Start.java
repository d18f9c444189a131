import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.anddev.andengine.ui.activity.LayoutGameActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches the app's launcher activity under Robolectric as Android would, runs it until
 * the main menu shows, and prints what the screen holds. Run it with `mvn -q test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		// The host plays no media; it only reports that the music resource has media info.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		LayoutGameActivity game = (LayoutGameActivity) Robolectric.buildActivity(main, launch).setup().get();
		View loading = game.findViewById(context.getResources().getIdentifier("loading", "id", context.getPackageName()));
		long end = System.currentTimeMillis() + 60000;
		while (loading.getVisibility() == View.VISIBLE && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(10);
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		System.out.println("Activity: " + main.getName());
		System.out.println("Loading screen: " + (loading.getVisibility() == View.VISIBLE ? "showing" : "gone"));
		System.out.println("Screen: " + game.b_3.scene);
	}
}
