/*
 * Holds the five text values of one goal row; sqldata sets all five, then reads them back into
 * ContentValues for each insert or update.
 */
package obsario.goalsetter;

//Gets and sets the data for the tables
public class tabledata {

    private String keys,goals,dates,stats;

    /**
     * Stored in the key_id column, while keys fills the key column that updates and deletes match
     * on.
     */
    private String id;


    public void setKeys(String keys){
        this.keys=keys;
    }
    public String getKeys(){
        return keys;
    }
    public void setId(String id){
        this.id=id;
    }
    public String getId(){
        return id;
    }
    public void setGoals(String goals){
        this.goals=goals;
    }
    public void setDates(String dates){
        this.dates=dates;
    }
    public void setStats(String stats){
        this.stats=stats;
    }
    public String getGoals(){
        return goals;
    }
    public String getDates(){
        return dates;
    }
    public String getStats(){
        return stats;
    }



}
