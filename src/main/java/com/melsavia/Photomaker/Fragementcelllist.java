/*
 * Shows a fixed, hard-coded list of sixty entries in a ListView. onCreateView only inflates the
 * fragment's layout. onViewCreated then builds a new productList, binds it to a listviewAdapter on
 * the listview, fills it through populateList and notifies the adapter. Constant strings become
 * Model objects and are appended in order to productList. No input is read and nothing is saved,
 * so each time the view is created the same sixty entries are rebuilt in a fresh list.
 */
package com.melsavia.Photomaker;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.raftayapps.IPLPhotomaker.R;

import java.util.ArrayList;

/**
 * Support-library Fragment whose only state is productList, which is replaced, not cleared, each
 * time the view is created.
 */
public class Fragementcelllist extends Fragment {
    /**
     * Backing list for the adapter. It is null until onViewCreated runs, so populateList must not
     * be called earlier or its add calls would throw a NullPointerException.
     */
    private ArrayList<Model> productList;

    /**
     * attachToRoot is false because the fragment manager adds the returned view to container
     * itself. Passing true would attach the view there as well and would return the container
     * instead of the inflated view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View view = inflater.inflate(R.layout.fragmentcelllist, container, false);

        return view;
    }


  /**
   * Runs after onCreateView has returned the inflated view, and the order of steps matters. The
   * list must exist before the adapter is built around it. The adapter is set before any data is
   * added. notifyDataSetChanged comes after populateList, so the ListView is told about the filled
   * list rather than keeping the empty state it had at setAdapter.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
      // A new list each time means a recreated view starts empty rather than adding a second copy
      // of all sixty entries to an old list.
      productList = new ArrayList<>();
      // The ListView is found through the host activity, not through the view parameter, so
      // R.id.listview must be reachable from the activity's view hierarchy at this point. If
      // findViewById returns null, the setAdapter call throws a NullPointerException.
      ListView lview = (ListView) getActivity().findViewById(R.id.listview);
      // The adapter is given the same productList reference that populateList fills on the
      // following lines, so entries added afterwards go into the list object the adapter holds.
      listviewAdapter adapter = new listviewAdapter(getActivity(),productList);
      lview.setAdapter(adapter);
      populateList();
      // Without this call the ListView could keep the zero-item layout it computed when the
      // adapter was set, because all sixty entries were added after that.
      adapter.notifyDataSetChanged();
      super.onViewCreated(view, savedInstanceState);
    }
    /**
     * Appends sixty Model objects to productList, with list index following insertion order: entry
     * n sits at index n-1, from index 0 to index 59 for the last. Each Model takes two strings.
     * The first is a schedule line with day, over count and start times. The second is a two-line
     * text. The method has no guard, so calling it twice on the same list would duplicate every
     * entry.
     */
    private void populateList(){

        // The + joins two literals into one string containing a newline, so the second argument is
        // a label line followed by a venue line.
        Model model = new Model("Wed Apr 5 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","1st match - Sunrisers Hyderabad v Royal Challengers Bangalore\n" +
                "Rajiv Gandhi International Stadium, Uppal, Hyderabad");
          productList.add(model);

        Model model2 = new Model("Thu Apr 6 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","2nd match - Rising Pune Supergiant v Mumbai Indians\n" +
                "Maharashtra Cricket Association Stadium, Pune");
        productList.add(model2);

        Model model3 = new Model("Fri Apr 7 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","3rd match - Gujarat Lions v Kolkata Knight Riders\n" +
                "Saurashtra Cricket Association Stadium, Rajkot");
        productList.add(model3);

        // The first argument gives each start time three ways. A 16:00 local start reads 10:30 and
        // 15:30 in the other two, and a 20:00 start reads 14:30 and 19:30, so the gaps are a fixed
        // 5:30 and 30 minutes.
        Model model4 = new Model("Sat Apr 8 (20 ovs) 16:00 local (10:30 GMT | 15:30 PKT)","4th match - Kings XI Punjab v Rising Pune Supergiant\n" +
                "Holkar Cricket Stadium, Indore");

        // The blank line above has no effect, and model4 is still appended right after model3,
        // keeping the numbered order.
        productList.add(model4);

        Model model5 = new Model("Sat Apr 8 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","5th match - Royal Challengers Bangalore v Delhi Daredevils\n" +
                "M Chinnaswamy Stadium, Bangalore");
        productList.add(model5);

        Model model6 = new Model("Sun Apr 9 (20 ovs) 16:00 local (10:30 GMT | 15:30 PKT)","6th match - Sunrisers Hyderabad v Gujarat Lions\n" +
                "Rajiv Gandhi International Stadium, Uppal, Hyderabad");
        productList.add(model6);

        Model model7 = new Model("Sun Apr 9 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","7th match - Mumbai Indians v Kolkata Knight Riders\n" +
                "Wankhede Stadium, Mumbai");
        productList.add(model7);

        Model model8 = new Model("Mon Apr 10 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","8th match - Kings XI Punjab v Royal Challengers Bangalore\n" +
                "Holkar Cricket Stadium, Indore");
        productList.add(model8);

        Model model9 = new Model("Tue Apr 11 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","9th match - Rising Pune Supergiant v Delhi Daredevils\n" +
                "Maharashtra Cricket Association Stadium, Pune");
        productList.add(model9);

        Model model10 = new Model("Wed Apr 12 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","10th match - Mumbai Indians v Sunrisers Hyderabad\n" +
                "Wankhede Stadium, Mumbai");
        productList.add(model10);

        Model model11 = new Model("Thu Apr 13 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","11th match - Kolkata Knight Riders v Kings XI Punjab\n" +
                "Eden Gardens, Kolkata");
        productList.add(model11);

        // Where two entries share a day, the 16:00 start is added before the 20:00 one, so
        // insertion order is also start-time order.
        Model model12 = new Model("Fri Apr 14 (20 ovs) 16:00 local (10:30 GMT | 15:30 PKT)","12th match - Royal Challengers Bangalore v Mumbai Indians\n" +
                "M Chinnaswamy Stadium, Bangalore");
        productList.add(model12);

        Model model13 = new Model("Fri Apr 14 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","13th match - Gujarat Lions v Rising Pune Supergiant\n" +
                "Saurashtra Cricket Association Stadium, Rajkot");
        productList.add(model13);

        Model model14 = new Model("Sat Apr 15 (20 ovs) 16:00 local (10:30 GMT | 15:30 PKT)","14th match - Kolkata Knight Riders v Sunrisers Hyderabad\n" +
                "Eden Gardens, Kolkata");
        productList.add(model14);

        Model model15 = new Model("Sat Apr 15 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","15th match - Delhi Daredevils v Kings XI Punjab\n" +
                "Feroz Shah Kotla, Delhi");
        productList.add(model15);

        Model model16 = new Model("Sun Apr 16 (20 ovs) 16:00 local (10:30 GMT | 15:30 PKT)","16th match - Mumbai Indians v Gujarat Lions\n" +
                "Wankhede Stadium, Mumbai");
        productList.add(model16);

        Model model17 = new Model("Sun Apr 16 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","17th match - Royal Challengers Bangalore v Rising Pune Supergiant\n" +
                "M Chinnaswamy Stadium, Bangalore");
        productList.add(model17);

        Model model18 = new Model("Mon Apr 17 (20 ovs) 16:00 local (10:30 GMT | 15:30 PKT)","18th match - Delhi Daredevils v Kolkata Knight Riders\n" +
                "Feroz Shah Kotla, Delhi");
        productList.add(model18);

        Model model19 = new Model("Mon Apr 17 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","19th match - Sunrisers Hyderabad v Kings XI Punjab\n" +
                "Rajiv Gandhi International Stadium, Uppal, Hyderabad");
        productList.add(model19);

        Model model20 = new Model("Tue Apr 18 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","20th match - Gujarat Lions v Royal Challengers Bangalore\n" +
                "Saurashtra Cricket Association Stadium, Rajkot");
        productList.add(model20);

        Model model21 = new Model("Wed Apr 19 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","21st match - Sunrisers Hyderabad v Delhi Daredevils\n" +
                "Rajiv Gandhi International Stadium, Uppal, Hyderabad");
        productList.add(model21);

        Model model22 = new Model("Thu Apr 20 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","22nd match - Kings XI Punjab v Mumbai Indians\n" +
                "Holkar Cricket Stadium, Indore");
        productList.add(model22);

        Model model23 = new Model("Fri Apr 21 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","23rd match - Kolkata Knight Riders v Gujarat Lions\n" +
                "Eden Gardens, Kolkata");
        productList.add(model23);

        Model model24 = new Model("Sat Apr 22 (20 ovs) 16:00 local (10:30 GMT | 15:30 PKT)","24th match - Delhi Daredevils v Mumbai Indians\n" +
                "Feroz Shah Kotla, Delhi");
        productList.add(model24);

        Model model25 = new Model("Sat Apr 22 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","25th match - Rising Pune Supergiant v Sunrisers Hyderabad\n" +
                "Maharashtra Cricket Association Stadium, Pune");
        productList.add(model25);

        Model model26 = new Model("Sun Apr 23 (20 ovs) 16:00 local (10:30 GMT | 15:30 PKT)","26th match - Gujarat Lions v Kings XI Punjab\n" +
                "Saurashtra Cricket Association Stadium, Rajkot");
        productList.add(model26);

        Model model27 = new Model("Sun Apr 23 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","27th match - Kolkata Knight Riders v Royal Challengers Bangalore\n" +
                "Eden Gardens, Kolkata");
        productList.add(model27);

        Model model28 = new Model("Mon Apr 24 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","28th match - Mumbai Indians v Rising Pune Supergiant\n" +
                "Wankhede Stadium, Mumbai");
        productList.add(model28);

        Model model29 = new Model("Tue Apr 25 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","29th match - Royal Challengers Bangalore v Sunrisers Hyderabad\n" +
                "M Chinnaswamy Stadium, Bangalore");
        productList.add(model29);

        Model model30 = new Model("Wed Apr 26 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","30th match - Rising Pune Supergiant v Kolkata Knight Riders\n" +
                "Maharashtra Cricket Association Stadium, Pune");
        productList.add(model30);

        Model model31 = new Model("Thu Apr 27 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","31st match - Royal Challengers Bangalore v Gujarat Lions\n" +
                "M Chinnaswamy Stadium, Bangalore");
        productList.add(model31);

        Model model32 = new Model("Fri Apr 28 (20 ovs) 16:00 local (10:30 GMT | 15:30 PKT)","32nd match - Kolkata Knight Riders v Delhi Daredevils\n" +
                "Eden Gardens, Kolkata");
        productList.add(model32);

        // Each venue line is its own literal, repeated in every entry that uses it, so changing a
        // venue name means editing each occurrence.
        Model model33 = new Model("Fri Apr 28 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","33rd match - Kings XI Punjab v Sunrisers Hyderabad\n" +
                "Punjab Cricket Association IS Bindra Stadium, Mohali, Chandigarh");
        productList.add(model33);

        Model model34 = new Model("Sat Apr 29 (20 ovs) 16:00 local (10:30 GMT | 15:30 PKT)","34th match - Rising Pune Supergiant v Royal Challengers Bangalore\n" +
                "Maharashtra Cricket Association Stadium, Pune");
        productList.add(model34);

        Model model35 = new Model("Sat Apr 29 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","35th match - Gujarat Lions v Mumbai Indians\n" +
                "Saurashtra Cricket Association Stadium, Rajkot");
        productList.add(model35);

        Model model36 = new Model("Sun Apr 30 (20 ovs) 16:00 local (10:30 GMT | 15:30 PKT)","36th match - Kings XI Punjab v Delhi Daredevils\n" +
                "Punjab Cricket Association IS Bindra Stadium, Mohali, Chandigarh");
        productList.add(model36);

        Model model37 = new Model("Sun Apr 30 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","37th match - Sunrisers Hyderabad v Kolkata Knight Riders\n" +
                "Rajiv Gandhi International Stadium, Uppal, Hyderabad");
        productList.add(model37);

        Model model38 = new Model("Mon May 1 (20 ovs) 16:00 local (10:30 GMT | 15:30 PKT)","38th match - Mumbai Indians v Royal Challengers Bangalore\n" +
                "Wankhede Stadium, Mumbai");
        productList.add(model38);

        Model model39 = new Model("Mon May 1 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","39th match - Rising Pune Supergiant v Gujarat Lions\n" +
                "Maharashtra Cricket Association Stadium, Pune");
        productList.add(model39);

        Model model40 = new Model("Tue May 2 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","40th match - Delhi Daredevils v Sunrisers Hyderabad\n" +
                "Feroz Shah Kotla, Delhi");
        productList.add(model40);

        Model model41 = new Model("Wed May 3 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","41st match - Kolkata Knight Riders v Rising Pune Supergiant\n" +
                "Eden Gardens, Kolkata");
        productList.add(model41);

        Model model42 = new Model("Thu May 4 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","42nd match - Delhi Daredevils v Gujarat Lions\n" +
                "Feroz Shah Kotla, Delhi");
        productList.add(model42);

        Model model43 = new Model("Fri May 5 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","43rd match - Royal Challengers Bangalore v Kings XI Punjab\n" +
                "M Chinnaswamy Stadium, Bangalore");
        productList.add(model43);

        Model model44 = new Model("Sat May 6 (20 ovs) 16:00 local (10:30 GMT | 15:30 PKT)","44th match - Sunrisers Hyderabad v Rising Pune Supergiant\n" +
                "Rajiv Gandhi International Stadium, Uppal, Hyderabad");
        productList.add(model44);

        Model model45 = new Model("Sat May 6 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","45th match - Mumbai Indians v Delhi Daredevils\n" +
                "Wankhede Stadium, Mumbai");
        productList.add(model45);

        Model model46 = new Model("Sun May 7 (20 ovs) 16:00 local (10:30 GMT | 15:30 PKT)","46th match - Royal Challengers Bangalore v Kolkata Knight Riders\n" +
                "M Chinnaswamy Stadium, Bangalore");
        productList.add(model46);

        Model model47 = new Model("Sun May 7 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","47th match - Kings XI Punjab v Gujarat Lions\n" +
                "Punjab Cricket Association IS Bindra Stadium, Mohali, Chandigarh");
        productList.add(model47);

        Model model48 = new Model("Mon May 8 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","48th match - Sunrisers Hyderabad v Mumbai Indians\n" +
                "Rajiv Gandhi International Stadium, Uppal, Hyderabad");
        productList.add(model48);

        Model model49 = new Model("Tue May 9 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","49th match - Kings XI Punjab v Kolkata Knight Riders\n" +
                "Punjab Cricket Association IS Bindra Stadium, Mohali, Chandigarh");
        productList.add(model49);

        // Entries are independent literals, and nothing checks that a numbered label matches its
        // list position. Inserting or removing an entry means renumbering the labels by hand.
        Model model50 = new Model("Wed May 10 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","50th match - Gujarat Lions v Delhi Daredevils\n" +
                "Green Park, Kanpur");
        productList.add(model50);

        Model model51 = new Model("Thu May 11 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","51st match - Mumbai Indians v Kings XI Punjab\n" +
                "Wankhede Stadium, Mumbai");
        productList.add(model51);

        Model model52 = new Model("Fri May 12 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","52nd match - Delhi Daredevils v Rising Pune Supergiant\n" +
                "Feroz Shah Kotla, Delhi");
        productList.add(model52);

        Model model53 = new Model("Sat May 13 (20 ovs) 16:00 local (10:30 GMT | 15:30 PKT)","53rd match - Gujarat Lions v Sunrisers Hyderabad\n" +
                "Green Park, Kanpur");
        productList.add(model53);

        Model model54 = new Model("Sat May 13 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","54th match - Kolkata Knight Riders v Mumbai Indians\n" +
                "Eden Gardens, Kolkata");
        productList.add(model54);

        Model model55 = new Model("Sun May 14 (20 ovs) 16:00 local (10:30 GMT | 15:30 PKT)","55th match - Rising Pune Supergiant v Kings XI Punjab\n" +
                "Maharashtra Cricket Association Stadium, Pune");
        productList.add(model55);

        Model model56 = new Model("Sun May 14 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","56th match - Delhi Daredevils v Royal Challengers Bangalore\n" +
                "Feroz Shah Kotla, Delhi");
        productList.add(model56);

        // The next three entries, at indices 56 to 58, use a shorter first argument with no local
        // start time and a single offset. Their second argument holds placeholder text in place of
        // sides and venue, so anything that parses these strings must accept both formats.
        Model model57 = new Model("Tue May 16 (20 ovs) (14:30 GMT)","Qualifier 1 - TBC v TBC\n" +
                "Venue TBC");
        productList.add(model57);

        Model model58 = new Model("Wed May 17 (20 ovs) (14:30 GMT)","Eliminator - TBC v TBC\n" +
                "Venue TBC");
        productList.add(model58);



        Model model59 = new Model("Fri May 19 (20 ovs) (14:30 GMT)","Qualifier 2 - TBC v TBC\n" +
                "Venue TBC");
        productList.add(model59);

        // The last entry returns to the full three-time format and names a venue, though its sides
        // are still placeholders.
        Model model60 = new Model("Sun May 21 (20 ovs) 20:00 local (14:30 GMT | 19:30 PKT)","Final - TBC v TBC\n" +
                "Rajiv Gandhi International Stadium, Uppal, Hyderabad");
        // After this add productList holds sixty items, indices 0 to 59, and onViewCreated calls
        // notifyDataSetChanged once this method returns.
        productList.add(model60);

    }
}
