package obsario.goalsetter;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

//This is the main page: a form to add, update and delete goals, and the list of stored goals.
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    protected sqldata db;

    protected EditText txtkey, txtid, txtname, txtdate, txtstat;

    protected TextView txtcount, txtlist;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        db = new sqldata(this);

        txtkey = findViewById(R.id.txtkey);
        txtid = findViewById(R.id.txtid);
        txtname = findViewById(R.id.txtname);
        txtdate = findViewById(R.id.txtdate);
        txtstat = findViewById(R.id.txtstat);
        txtcount = findViewById(R.id.txtcount);
        txtlist = findViewById(R.id.txtlist);

        findViewById(R.id.btnadd).setOnClickListener(this);
        findViewById(R.id.btnupdate).setOnClickListener(this);
        findViewById(R.id.btndelete).setOnClickListener(this);

        showdata();
    }

    //the buttons add, update or delete the goal in the form, then the table is shown again
    @Override
    public void onClick( View v ) {
        String keys = txtkey.getText().toString(), id = txtid.getText().toString(),
                goalname = txtname.getText().toString(), date = txtdate.getText().toString(),
                goalstat = txtstat.getText().toString();
        if (v.getId() == R.id.btnadd) {
            db.adddata(keys, id, goalname, date, goalstat);
        } else if (v.getId() == R.id.btnupdate) {
            db.updatedata(keys, id, goalname, date, goalstat);
        } else {
            db.deldata(keys);
        }
        showdata();
    }

    //we list every row, one line each, then the number of goals and the last date
    protected void showdata() {
        StringBuilder rows = new StringBuilder();
        Cursor curs = db.getdata();
        while (curs.moveToNext()) {
            for (int i = 0; i < curs.getColumnCount(); i++) {
                rows.append(i == 0 ? "" : " | ").append(curs.getString(i));
            }
            rows.append('\n');
        }
        curs.close();
        txtlist.setText(rows);
        txtcount.setText(getString(R.string.count, db.textcount(), db.lastdate()));
    }
}
