/*
 * Drives the goal page under Robolectric the way a user would: text goes into the form fields, a
 * button is clicked, and the count line and row list that onClick redraws are compared with exact
 * strings. The last test calls the sqldata methods directly, so it must call showdata itself to
 * refresh the views.
 */
package obsario.goalsetter;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity page;

    @Before
    public void open() {
        page = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * values, when given, must hold id, name, date and status in that order; with keys alone the
     * other fields keep their earlier text, which delete ignores.
     */
    private void press(int button, String keys, String... values) {
        page.txtkey.setText(keys);
        if (values.length > 0) {
            page.txtid.setText(values[0]);
            page.txtname.setText(values[1]);
            page.txtdate.setText(values[2]);
            page.txtstat.setText(values[3]);
        }
        page.findViewById(button).performClick();
    }

    private void assertShows(String count, String list) {
        assertEquals(count, page.txtcount.getText().toString());
        assertEquals(list, page.txtlist.getText().toString());
    }

    @Test
    public void addListsEachGoalWithCountAndLastDate() {
        press(R.id.btnadd, "k1", "1", "run", "d1", "open");
        press(R.id.btnadd, "k2", "2", "read", "d2", "done");
        String list = "k1 | 1 | run | d1 | open\nk2 | 2 | read | d2 | done\n";
        assertShows("2 goals, last date d2", list);
        // A fresh activity shows the same rows, so they come from the database rather than from
        // the old views.
        open();
        assertShows("2 goals, last date d2", list);
    }

    @Test
    public void updateRewritesTheGoalWithThatKey() {
        press(R.id.btnadd, "k1", "1", "run", "d1", "open");
        press(R.id.btnupdate, "k1", "1", "run far", "d3", "done");
        assertShows("1 goals, last date d3", "k1 | 1 | run far | d3 | done\n");
    }

    @Test
    public void deleteRemovesTheGoalWithThatKeyOnly() {
        press(R.id.btnadd, "k1", "1", "run", "d1", "open");
        press(R.id.btnadd, "k2", "2", "read", "d2", "done");
        // An unknown key deletes nothing, so the count stays at two.
        press(R.id.btndelete, "none");
        assertEquals("2 goals, last date d2", page.txtcount.getText().toString());
        press(R.id.btndelete, "k2");
        assertShows("1 goals, last date d1", "k1 | 1 | run | d1 | open\n");
    }

    @Test
    public void sqldataUpdatesAndDeletesEveryRowOfAKeyAndNoneForNull() {
        page.db.adddata("k", "1", "a", "d1", "s");
        page.db.adddata("k", "2", "b", "d2", "s");
        page.db.adddata("j", "3", "c", "d3", "s");
        // A null key matches no row for either update or delete.
        page.db.updatedata(null, "9", "x", "d9", "x");
        page.db.deldata(null);
        page.db.updatedata("k", "4", "w", "d4", "t");
        page.showdata();
        // Both rows with key k are rewritten; the last date stays d3, the date of the last row
        // listed, even though d4 is present.
        assertShows("3 goals, last date d3", "k | 4 | w | d4 | t\nk | 4 | w | d4 | t\nj | 3 | c | d3 | s\n");
        page.db.deldata("k");
        page.showdata();
        assertShows("1 goals, last date d3", "j | 3 | c | d3 | s\n");
    }
}
