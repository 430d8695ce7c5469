/*
 * Shows a list of diagnostic commands received as JSON and forwards a tapped command to the host
 * activity. The factory stores the JSON and an ECU id as arguments, and onViewCreated parses the
 * JSON into ecuCommands with Gson. The list is placed in the RecyclerView only when the pager
 * calls fragmentBecameVisible. That call relies on the view saved in onCreateView, so it must come
 * after the view exists.
 */
package com.welbevia.client.rayanActivation.stepOne.DiagActivityUtils;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welbevia.client.R;
import com.welbevia.client.ui.diag.adapters.CommandAdapter;
import com.galtatec.hardware.db.DatabaseModel.Command;
import com.galtatec.hardware.db.DatabaseModel.SubCommand;

import java.util.ArrayList;
import java.util.List;

public class DiagItemsFragment extends Fragment implements ViewPagerAdapter.FragmentInterface {

    private List<Command> ecuCommands = new ArrayList<>();

    private OnItemClickListener onItemClickListener;

    private String ecuCommandsJson = "";
    private long ecuId = 0;

    private RecyclerView rcDiagItems;
    private CommandAdapter adapter;
    private View view;

    public DiagItemsFragment() {
        // Required empty public constructor
    }

    public static DiagItemsFragment getInstance(String ecuCommandsJson, long ecuId) {

        DiagItemsFragment fragment = new DiagItemsFragment();

        Bundle args = new Bundle();
        args.putString("ecuCommandsJson", ecuCommandsJson);
        args.putLong("ecuId", ecuId);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The host is taken from getContext(), the activity the fragment is attached to. A
            // host that does not implement OnItemClickListener makes attaching fail with a
            // ClassCastException that names the context.
            onItemClickListener = (OnItemClickListener) getContext();
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnItemClickListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_diag_items, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            // A missing JSON key gives an empty string, and an empty string skips parsing, which
            // leaves ecuCommands empty.
            ecuCommandsJson = getArguments().getString("ecuCommandsJson", "");
            ecuId = getArguments().getLong("ecuId", 0);

            // Clearing first means a recreated view does not add the same commands a second time.
            ecuCommands.clear();

            if (!ecuCommandsJson.equals("")) {
                // The TypeToken carries the generic type List<Command> so that Gson builds Command
                // objects; a JSON array of two objects adds two commands.
                ecuCommands.addAll(new Gson().fromJson(ecuCommandsJson,
                        new TypeToken<List<Command>>() {
                        }.getType()));
            }
        }

    }

    @Override
    public void fragmentBecameVisible() {
        Log.e("Eagle","@tracerrrrrrrrrrrr fragment became visible");
        setUpAdapter();
    }

    /**
     * Builds a fresh adapter each time the page becomes visible, so the list shows ecuCommands as
     * it is at that moment.
     */
    private void setUpAdapter() {
        Log.d("Eagle","@tracerrrrrrrrrrrr setUp diagItemDetailsAdapter size of arrayList : "+ ecuCommands.size());
        rcDiagItems = view.findViewById(R.id.rcDiagItems);
        adapter = new CommandAdapter(ecuCommands, new CommandAdapter.OnItemSelect() {
            // The int id and type are widened to long to fit the first two parameters of
            // onItemClick.
            @Override
            public void onItemSelected(int id, int paramType, String name) {
                // The host takes the command's id and type, then its name.
                onItemClickListener.onItemClick(id, paramType, name);
            }

            @Override
            public void onShowSubCommands(int id, String name, List<SubCommand> subCommands) {
                // This screen has no sheet for sub-commands, so a command that has them takes no
                // tap here.
            }
        });
        rcDiagItems.setAdapter(adapter);
    }



    /**
     * Implemented by the host activity; onAttach requires it.
     */
    public interface OnItemClickListener {
        void onItemClick(long ecuId, long itemId, String itemCaption);
    }

}
