/*
 * Lets the user pick a province and then a city from two lists loaded over HTTP, and reports the
 * pair to the host activity. xutlisProvince posts a request, and its reply reaches the handler as
 * message 7, which fills the province list. Tapping a province stores its id and name in
 * choiceItem, shows the city panel and requests that province's cities, which arrive as message 8.
 * Tapping a city adds its id and name to the same map, shows the province panel again and hands
 * the map to the listener captured in onAttach. The network callbacks only forward the raw JSON
 * string, so parsing and adapter changes run on the handler's looper thread.
 */
package com.ixdarex.administrator.jnhuaruiyuan.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ixdarex.administrator.jnhuaruiyuan.R;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.CityAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.adapter.PronviceAdapter;
import com.ixdarex.administrator.jnhuaruiyuan.bean.City;
import com.ixdarex.administrator.jnhuaruiyuan.bean.Province;
import com.ixdarex.administrator.jnhuaruiyuan.utils.HeaderUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link ChoiceCityFragment.OnLocationChoiceListener} interface
 * to handle interaction events.
 */
public class ChoiceCityFragment extends Fragment {

    /**
     * Default province id. Each province tap overwrites it before xutlisCity builds its query from
     * it.
     */
    private String P_ID = "15";
    private String P_NAME = "";
    /**
     * C_ID and C_NAME stay null until the first city tap.
     */
    private String C_ID;
    private String C_NAME;
    private ListView citylist;
    private ListView provincelist;
    /**
     * Set in onAttach and cleared in onDetach. The city tap calls it to deliver the choice.
     */
    private OnLocationChoiceListener mListener;
    private TextView addressfanhui;
    private TextView chousepri;
    private TextView xuanzediqu;
    private TextView xuanzesheng;
    private ImageView topimg;
    /**
     * cityfra and prinfragment are the two panels. The click handlers always make one of them
     * visible and the other gone.
     */
    private FrameLayout cityfra;
    private FrameLayout prinfragment;
    private RelativeLayout transleft;

    public ChoiceCityFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_choice_city, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views are looked up here because onCreateView only inflates the layout.
        transleft = view.findViewById(R.id.transleft);
        prinfragment = view.findViewById(R.id.prinfragment);
        xuanzesheng = view.findViewById(R.id.xuanzesheng);
        provincelist = view.findViewById(R.id.provincelist);
        cityfra = view.findViewById(R.id.cityfra);
        xuanzediqu = view.findViewById(R.id.xuanzediqu);
        addressfanhui = view.findViewById(R.id.addressfanhui);
        chousepri = view.findViewById(R.id.chousepri);
        citylist = view.findViewById(R.id.citylist);
        topimg = view.findViewById(R.id.topimg);
        provincelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cityfra.setVisibility(View.VISIBLE);
                prinfragment.setVisibility(View.GONE);
                // The position indexes province.getJdata() directly. This matches the rows because
                // provinceList was copied from it in the same order, so tapping row 2 reads the
                // third entry of both.
                P_ID = String.valueOf(province.getJdata().get(position).getP_ID());
                P_NAME = province.getJdata().get(position).getP_Name();
                chousepri.setText(province.getJdata().get(position).getP_Name());
                // choiceItem is reused across choices. A new province tap overwrites P_ID and
                // P_NAME, but the previous C_ID and C_NAME stay in the map until the next city
                // tap.
                choiceItem.put("P_ID", P_ID);
                choiceItem.put("P_NAME", P_NAME);
                // Requests the cities of the province just tapped. The reply replaces the city
                // list through message 8.
                xutlisCity();
            }
        });
        citylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cityfra.setVisibility(View.GONE);
                prinfragment.setVisibility(View.VISIBLE);
                // Indexes city.getJdata() by position, which lines up with cityList because that
                // list was filled from it in order.
                C_ID = String.valueOf(city.getJdata().get(position).getC_ID());
                C_NAME = city.getJdata().get(position).getC_Name();
                choiceItem.put("C_ID", C_ID);
                choiceItem.put("C_NAME", C_NAME);
                // Passes the shared map itself rather than a snapshot, so later taps change the
                // map the listener already received.
                mListener.onLocationChoiced(choiceItem);
            }
        });
        addressfanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the province panel and blanks the province label. P_ID and choiceItem
                // keep their last values.
                cityfra.setVisibility(View.GONE);
                prinfragment.setVisibility(View.VISIBLE);
                chousepri.setText("");
            }
        });
        topimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls to the top whichever list's panel is currently visible.
                if(cityfra.getVisibility() == View.VISIBLE)
                    citylist.setSelection(0);
                else if(prinfragment.getVisibility() == View.VISIBLE)
                    provincelist.setSelection(0);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity is the only listener source, so attaching to any other context throws.
        if (context instanceof OnLocationChoiceListener) {
            mListener = (OnLocationChoiceListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to receive the chosen province and city.
     */
    public interface OnLocationChoiceListener {
        void onLocationChoiced(Map<String, String> uri);
    }

    /**
     * Posts the province-list request with the headers HeaderUtils adds for the activity. On
     * success the body goes to the handler as message 7.
     */
    public void xutlisProvince() {
        RequestParams requestParams = new RequestParams("https://api.carmarket.example/api/Prov/SelectProvinceList");
        HeaderUtils.headerUtils(getActivity(), requestParams);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message message = new Message();
                message.what = 7;
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private Province province;
    /**
     * Accumulates up to four keys: P_ID, P_NAME, C_ID and C_NAME.
     */
    private Map<String, String> choiceItem = new HashMap<>();
    private void xutlisCity() {
        // The current P_ID is appended as the query parameter, so it must be set before this call.
        RequestParams requestParams = new RequestParams("https://api.carmarket.example/api/Prov/SelectCity?P_ID=" + P_ID);
        HeaderUtils.headerUtils(getActivity(), requestParams);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Message message = new Message();
                message.what = 8;
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On failure the city list is emptied and the adapter removed, so the previous
                // province's cities are not left on screen.
                cityList.clear();
                citylist.setAdapter(null);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private City city;
    private List<City.JdataBean> cityList = new ArrayList<>();
    private List<Province.JdataBean> provinceList = new ArrayList<>();
    /**
     * Handles message 7 (provinces) and message 8 (cities). Each parses msg.obj with Gson into the
     * matching bean.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 7:
                    Gson gson = new Gson();
                    // Cleared before parsing so that a repeated load replaces the list rather than
                    // appending to it.
                    provinceList.clear();
                    province = gson.fromJson(msg.obj.toString(), Province.class);
                    // When state is false, the server message is shown in a toast and no new
                    // adapter is set.
                    if(province.isState()){
                        for (int i = 0; i <province.getJdata().size() ; i++) {
                            provinceList.add(province.getJdata().get(i));
                        }
                        PronviceAdapter pronviceAdapter = new PronviceAdapter(provinceList, getActivity());
                        provincelist.setAdapter(pronviceAdapter);
                    }else{
                        Toast.makeText(getActivity(), province.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 8:
                    Gson gson1 = new Gson();
                    city = gson1.fromJson(msg.obj.toString(), City.class);
                    cityList.clear();
                    // A false state or a null jdata both clear the adapter and toast the server
                    // message. On success a fresh CityAdapter is bound to cityList.
                    if(city.isState() && city.getJdata() != null){
                        for (int i = 0; i <city.getJdata().size() ; i++) {
                            cityList.add(city.getJdata().get(i));
                        }
                        CityAdapter cityAdapter = new CityAdapter(cityList, getActivity());
                        citylist.setAdapter(cityAdapter);
                    }else{
                        citylist.setAdapter(null);
                        Toast.makeText(getActivity(), city.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };
}
