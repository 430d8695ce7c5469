/*
 * A modal checklist of diagnostic commands. The commands arrive as a JSON string in the arguments,
 * Gson parses them into Command objects, and ScheduleDiagCommandsAdapter displays them. On
 * confirm, checkFields collects the ids of the commands whose isSelected returns true. If any are
 * selected, they go to the host's OnClicked and the dialog closes; otherwise a toast is shown and
 * the dialog stays open.
 */
package com.welbevia.client.rayanActivation.Dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welbevia.client.R;
import com.welbevia.client.rayanActivation.Adapters.ScheduleDiagCommandsAdapter;
import com.galtatec.hardware.db.DatabaseModel.Command;

import java.util.ArrayList;

public class AlertShowDiagCommands extends EnhancedModalFragment {
    private String commandsJson;
    private RecyclerView rcCommands;
    private OnClicked listener;
    private ArrayList<Command> commands = new ArrayList<>();
    /**
     * Filled by checkFields from the commands list and handed to the host as it stands.
     */
    private ArrayList<Integer> selectedCommands = new ArrayList<>();
    ScheduleDiagCommandsAdapter adapter;

    public static AlertShowDiagCommands getInstance(String commands) {
        AlertShowDiagCommands fragment = new AlertShowDiagCommands();
        Bundle bundle = new Bundle();
        bundle.putString("commandsJson", commands);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_alert_diag_commands, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            commandsJson = getArguments().getString("commandsJson");
        }

        // The JSON is parsed before the adapter is created, so the adapter gets the filled
        // commands list.
        commands.addAll(new Gson().fromJson(commandsJson, new TypeToken<ArrayList<Command>>() {
        }.getType()));
        rcCommands = view.findViewById(R.id.rcCommands);
        Button btnConfirm = view.findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkFields()) {
                    listener.onConfirmClicked(selectedCommands);
                    dismiss();
                }
            }
        });
        adapter = new ScheduleDiagCommandsAdapter(commands);
        rcCommands.setAdapter(adapter);

    }

    /**
     * Walks through commands in list order and adds the id of each selected one. For example, with
     * three commands where the first and third are selected, the list gains those two ids in that
     * order and the method returns true.
     */
    private boolean checkFields() {
        for (int i = 0; i < commands.size(); i++) {
            if (commands.get(i).isSelected())
                selectedCommands.add(commands.get(i).getId());
        }
        // With no selection, a long toast is shown and false is returned, so the confirm handler
        // neither notifies the host nor dismisses.
        if (selectedCommands.size() == 0) {
            Toast.makeText(getContext(), "لطفا موارد عیب یابی را انتخاب نمایید.", Toast.LENGTH_LONG).show();
            return false;
        } else {
            return true;
        }
    }

    public interface OnClicked {
        void onConfirmClicked(ArrayList<Integer> commandIds);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The parent fragment is checked first, then the activity.
        if (getParentFragment() instanceof OnClicked) {
            listener = (OnClicked) getParentFragment();
        } else if (getActivity() instanceof OnClicked) {
            listener = (OnClicked) getActivity();
        }
    }
}
