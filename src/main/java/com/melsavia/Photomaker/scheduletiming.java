/*
 * Fills the static productList with a fixed match schedule, one Model per match. Each Model takes
 * the time line as sNo and, as the product, the match title and venue split by a newline.
 */
package com.melsavia.Photomaker;

import java.util.ArrayList;

public class scheduletiming {
    /**
     * populateList only appends, so the list must be assigned before the first call, and calling
     * it twice lists every match twice.
     */
    public static ArrayList <Model> productList;

    /* populating data */
    public static void populateList()
    {
        // Each first argument is a single display line with the day, overs and start time in three
        // zones; the second joins the match title and venue with a newline, so a view showing it
        // needs two lines.
        Model item1 = new Model("Wed Apr 5 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","1st match - Sunrisers Hyderabad v Royal Challengers Bangalore\n" +
                "Rajiv Gandhi International Stadium, Uppal, Hyderabad");
        productList.add(item1);
        Model item2 = new Model("Thu Apr 6 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","2nd match - Rising Pune Supergiant v Mumbai Indians\n" +
                "Maharashtra Cricket Association Stadium, Pune");
        productList.add(item2);
        Model item3 = new Model("Fri Apr 7 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","3rd match - Gujarat Lions v Kolkata Knight Riders\n" +
                "Saurashtra Cricket Association Stadium, Rajkot");
        productList.add(item3);
        Model item4 = new Model("Sat Apr 8 (20 ovs) 16:00 local (10:30 GMT | 15:30 PKT)","4th match - Kings XI Punjab v Rising Pune Supergiant\n" +
                "Holkar Cricket Stadium, Indore");
        productList.add(item4);
        Model item5 = new Model("Sat Apr 8 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","5th match - Royal Challengers Bangalore v Delhi Daredevils\n" +
                "M Chinnaswamy Stadium, Bangalore");
        productList.add(item5);
        Model item6 = new Model("Sun Apr 9 (20 ovs) 16:00 local (10:30 GMT | 15:30 PKT)","6th match - Sunrisers Hyderabad v Gujarat Lions\n" +
                "Rajiv Gandhi International Stadium, Uppal, Hyderabad");
        productList.add(item6);
        Model item7 = new Model("Sun Apr 9 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","7th match - Mumbai Indians v Kolkata Knight Riders\n" +
                "Wankhede Stadium, Mumbai");
        productList.add(item7);
        Model item8 = new Model("Mon Apr 10 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","8th match - Kings XI Punjab v Royal Challengers Bangalore\n" +
                "Holkar Cricket Stadium, Indore");
        productList.add(item8);
        Model item9 = new Model("Tue Apr 11 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","9th match - Rising Pune Supergiant v Delhi Daredevils\n" +
                "Maharashtra Cricket Association Stadium, Pune");
        productList.add(item9);
        Model item10 = new Model("Wed Apr 12 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","10th match - Mumbai Indians v Sunrisers Hyderabad\n" +
                "Wankhede Stadium, Mumbai");
        productList.add(item10);
        Model item11 = new Model("Thu Apr 13 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","11th match - Kolkata Knight Riders v Kings XI Punjab\n" +
                "Eden Gardens, Kolkata");
        // Entries are added in match order, so the list index is the match number minus one; for
        // example, the eleventh match sits at index 10 when the list starts empty.
        productList.add(item11);

    }
}
