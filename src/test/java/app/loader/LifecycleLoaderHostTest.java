/*
 * Checks that LifecycleLoaderHost instances created for the same activity share one state, while a
 * host for a different activity keeps its own, reading that state back through the host's dump
 * output.
 */
package app.loader;

import static org.junit.Assert.*;

import androidx.appcompat.app.AppCompatActivity;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LifecycleLoaderHostTest {

    /**
     * The autoflushing PrintWriter pushes each printed line into the StringWriter, and trimming
     * drops the prefix and line ending, so tests compare only the state text.
     */
    private static String dump(LifecycleLoaderHost host) {
        StringWriter out = new StringWriter();
        host.dump("  ", null, new PrintWriter(out, true), new String[0]);
        return out.toString().trim();
    }

    @Test
    public void hostsOfOneOwnerShareTheirStateAndReloadMarksIt() {
        AppCompatActivity owner = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppCompatActivity other = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LifecycleLoaderHost host = LifecycleLoaderHost.create(owner);
        assertEquals("LoaderState{reloadRequested=false}", dump(host));

        host.reload();
        // The reload on the first host shows in a fresh host made for the same owner, but not in
        // one made for the other activity.
        assertEquals("LoaderState{reloadRequested=true}", dump(LifecycleLoaderHost.create(owner)));
        assertEquals("LoaderState{reloadRequested=false}", dump(LifecycleLoaderHost.create(other)));
    }
}
