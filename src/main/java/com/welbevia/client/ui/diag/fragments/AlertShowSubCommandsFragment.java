/*
 * Presents a non-cancelable modal that lists the sub-commands of one command, and forwards the
 * user's picks to a listener found on the parent fragment or host activity. getInstance packs the
 * command id, its title and a JSON array of sub-commands into the arguments. onViewCreated clears
 * the list, decodes the JSON into it, shows the title and builds an adapter over the list. A plain
 * sub-command pick is forwarded without closing the modal, while a menu pick adds the stored
 * command id and then closes the modal. The close button reports the close and then dismisses.
 */
package com.welbevia.client.ui.diag.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welbevia.client.databinding.FragmentAlertShowSubCommandsBinding;
import com.welbevia.client.rayanActivation.Dialogs.EnhancedModalFragment;
import com.welbevia.client.ui.diag.adapters.SubCommandAdapter;
import com.galtatec.hardware.db.DatabaseModel.SubCommand;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AlertShowSubCommandsFragment extends EnhancedModalFragment {


    private FragmentAlertShowSubCommandsBinding binding;
    /**
     * Kept as a field because the menu-pick callback pairs it with the model id that the adapter
     * reports.
     */
    private int commandId;
    private String commandTitle;
    /**
     * This list outlives the view, so it is cleared at the start of onViewCreated to stop a
     * recreated view from appending a second copy of the decoded items.
     */
    List<SubCommand> subCommands = new ArrayList<>();
    private OnItemSelect listener;

    public static AlertShowSubCommandsFragment getInstance(int commandId, String commandTitle, String subCommandsJson) {
        AlertShowSubCommandsFragment f = new AlertShowSubCommandsFragment();
        Bundle args = new Bundle();

        args.putString("command_title", commandTitle);
        args.putString("sub_commands_json", subCommandsJson);
        args.putInt("command_id", commandId);
        f.setArguments(args);

        return f;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAlertShowSubCommandsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        subCommands.clear();
        setCancelable(false);


        if (getArguments() != null) {
            commandTitle = getArguments().getString("command_title", "");
            commandId = getArguments().getInt("command_id", 0);
            String json = getArguments().getString("sub_commands_json", "");

            // An empty string, which is the default when the key is absent, is skipped before
            // decoding and leaves the list empty.
            if (!json.isEmpty()) {
                subCommands.addAll((Collection) new Gson().fromJson(json, new TypeToken<List<SubCommand>>() {
                }.getType()));

            }
        }

        binding.tvCommandTitle.setText(commandTitle);

        // For ordinary picks the adapter supplies its own command value, whereas the menu path
        // sends commandId read from the arguments.
        SubCommandAdapter adapter = new SubCommandAdapter(subCommands, new SubCommandAdapter.OnItemSelect() {
            @Override
            public void onSubCommandSelect(int command, int subCommand, String displayName) {
                listener.onSubCommandSelect(command, subCommand, displayName);
            }

            @Override
            public void onSubCommandGobdMenuSelect(int modelId) {
                listener.onGobdMenuSubCommandSelect(commandId, modelId);
                dismiss();
            }
        });
        binding.rvSubCommands.setAdapter(adapter);


        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is notified before dismiss here, which is the reverse order of the
                // menu-pick path.
                listener.onSubCommandSheetClose();
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The parent fragment is checked first and then the host activity, and listener stays null
        // if neither implements OnItemSelect.
        if (getParentFragment() instanceof OnItemSelect) {
            listener = (OnItemSelect) getParentFragment();
        } else if (getActivity() instanceof OnItemSelect) {
            listener = (OnItemSelect) getActivity();
        }
    }

    public interface OnItemSelect {
        void onSubCommandSelect(int command, int subCommand, String displayName);

        void onGobdMenuSubCommandSelect(int commandId, int index);

        void onSubCommandSheetClose();
    }


}
