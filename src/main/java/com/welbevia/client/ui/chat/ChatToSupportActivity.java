/*
 * Runs a support chat over a Rocket.Chat realtime client. onCreate derives the login name from the
 * stored mobile number, then init wires the list and buttons and init_chat connects. The client's
 * listeners chain connect, login, subscription lookup and startChat. startChat subscribes to room
 * messages and loads up to 30 history messages. allMessages is the one list shown by
 * Adapter_message: history replaces it, while sent and incoming support messages are appended,
 * each followed by a notify and a scroll to the end. View changes inside the client's callbacks go
 * through runOnUiThread.
 */
package com.welbevia.client.ui.chat;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.client.R;
import com.welbevia.client.databinding.ActivityChatToSupportBinding;
import com.welbevia.client.rayanActivation.Prefs;
import com.welbevia.client.utils.UrlList;
import com.rocketchat.common.data.model.ErrorObject;
import com.rocketchat.common.listener.ConnectListener;
import com.rocketchat.common.listener.SimpleListener;
import com.rocketchat.common.listener.SubscribeListener;
import com.rocketchat.common.network.ReconnectionStrategy;
import com.rocketchat.core.RocketChatAPI;
import com.rocketchat.core.callback.GetSubscriptionListener;
import com.rocketchat.core.callback.HistoryListener;
import com.rocketchat.core.callback.LoginListener;
import com.rocketchat.core.callback.MessageListener;
import com.rocketchat.core.model.RocketChatMessage;
import com.rocketchat.core.model.SubscriptionObject;
import com.rocketchat.core.model.TokenObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChatToSupportActivity extends Hilt_ChatToSupportActivity implements LoginListener, GetSubscriptionListener, MessageListener.SubscriptionListener {

	String TAG = "ChatToSupportActivity";
	String Username = "";
	String Password = "";
	boolean fab_is_down = false;
	/**
	 * Text messages count as support replies only when they come from this sender.
	 */
	String icapSupportUsername = "icapsupport";

	/**
	 * Built at construction from the stored mobile number without its first two characters:
	 * "98123" gives "chatc123". That is "chat" plus the Username built in onCreate. A number
	 * shorter than two characters makes substring throw.
	 */
	String ChatRoom_name = "chatc" + Prefs.getMobileNumber().substring(2);
	RocketChatAPI client;
	List<SubscriptionObject> Clientrooms;
	/**
	 * Set by startChat. The message box appears only after history loads, which comes after this
	 * is set.
	 */
	RocketChatAPI.ChatRoom Client_Room;
	List<Messagedata> ClientMessages = new ArrayList<>();
	List<Messagedata> MechanicMessages = new ArrayList<>();
	/**
	 * The adapter shows this list in order. ClientMessages and MechanicMessages keep per-side
	 * copies of the same objects.
	 */
	List<Messagedata> allMessages = new ArrayList<>();
	int lastnumberofmessages = 0;
	Adapter_message messages_adapter;
	private ActivityChatToSupportBinding binding;
	long focusing_down_time;
	/**
	 * Sent to the room as a "log: " message once it opens. getStringExtra gives null when the
	 * extra is absent.
	 */
	String from = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityChatToSupportBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.color_bg_new_ui));
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
		Username = "c" + Prefs.getMobileNumber().substring(2);
		Password = Prefs.getChatPassword();
		Log.d(TAG, "Username : " + Username);
		if (getIntent() != null) {
			from = getIntent().getStringExtra("from");
		}
		// init must come first so the adapter exists before any chat callback appends to
		// allMessages.
		init();
		init_chat();
	}


	void init() {
		messages_adapter = new Adapter_message(ChatToSupportActivity.this, allMessages);
		binding.rv.setAdapter(messages_adapter);

		binding.tvMechanicName.setText("\u067e\u0634\u062a\u06cc\u0628\u0627\u0646 \u062a\u06cc\u0645 \u0627\u06cc\u06a9\u067e");
		binding.fabScrollDown.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				focusing_down_time = System.currentTimeMillis();
				binding.rv.smoothScrollToPosition(messages_adapter.getItemCount() - 1);
			}
		});
		binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
				if (layoutManager != null) {
					// The button hides only when the last row is fully visible. With 10 rows,
					// index 9 hides it. A result of -1, when no row is fully visible, shows it.
					int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
					if (lastVisibleItemPosition == messages_adapter.getItemCount() - 1) {
						binding.fabScrollDown.setVisibility(View.GONE);
					} else {
						binding.fabScrollDown.setVisibility(View.VISIBLE);
					}
				}
			}
		});

		binding.edtWriteMessage.setSingleLine(true);
		binding.tvTitle.setText("\u06af\u0641\u062a\u06af\u0648");
		binding.btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ChatToSupportActivity.super.onBackPressed();
			}
		});
		binding.llSendMessage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				sendMessage();
			}
		});

	}

	/**
	 * Reads and clears the input, and drops empty text. The row is appended at once with the
	 * current time as id and send time and not yet acknowledged. The server acknowledgment
	 * callback only logs timestamps.
	 */
	void sendMessage() {
		String message = binding.edtWriteMessage.getText().toString();
		binding.edtWriteMessage.setText("");
		if (!message.equals("")) {
			Date currentDate = new Date();
			Log.e(TAG, "RocketChat sendMessage timestamp : " + currentDate.getTime());
			Messagedata mdata = new Messagedata(currentDate.getTime(), true, false, message, currentDate, false);
			allMessages.add(mdata);
			messages_adapter.notifyDataSetChanged();
			binding.rv.smoothScrollToPosition(allMessages.size() - 1);
			Client_Room.sendMessage(message, new MessageListener.MessageAckListener() {
				@Override
				public void onMessageAck(RocketChatMessage rocketChatMessage, ErrorObject error) {
					if (error == null) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Log.e(TAG, "RocketChat rocketChatMessage time stamp -> " + rocketChatMessage.getMsgTimestamp().getTime());
								Log.e(TAG, "RocketChat rocketChatMessage time stamp updated -> " + rocketChatMessage.getUpdatedAt().getTime());

							}
						});
					}

				}
			});

		}
	}


	void init_chat() {
		binding.circularProgressBar.setVisibility(View.VISIBLE);
		client = new RocketChatAPI(UrlList.CHAT_URL);
		ReconnectionStrategy strategy = new ReconnectionStrategy(50, 5000);
		client.setReconnectionStrategy(strategy);
		// Success leads to login, whose result arrives in onLogin because this activity is the
		// LoginListener.
		client.connect(new ConnectListener() {
			@Override
			public void onConnect(String sessionID) {
				Log.d("TAG", "onConnect sessionID: " + sessionID);
				Log.d(TAG, "onConnect: Username : " + Username);
				client.login(Username, Password, ChatToSupportActivity.this);
			}

			@Override
			public void onDisconnect(boolean closedByServer) {
				Log.d("TAG", "onDisconnect closedByServer: " + closedByServer);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						binding.circularProgressBar.setVisibility(View.GONE);
					}
				});
			}

			@Override
			public void onConnectError(Exception websocketException) {
				// Only logged, so the progress bar stays visible.
				Log.d("TAG", "onConnectError websocketException: " + websocketException.toString());
			}
		});
	}

	@Override
	public void onLogin(TokenObject tokenObject, ErrorObject error) {
		if (error == null) {
			Log.d("TAG", "Logged in successfully");
			// The result arrives in onGetSubscriptions.
			client.getSubscriptions(ChatToSupportActivity.this);
		} else {
			Log.d("TAG", "Got error " + error.getMessage());
		}

	}

	@Override
	public void onGetSubscriptions(List<SubscriptionObject> list, ErrorObject error) {
		if (error == null) {
			// The first subscription named ChatRoom_name stores the whole list and starts the
			// chat. With no match, nothing further happens.
			for (int i = 0; i < list.size(); i++) {
				Log.d("TAG", "Room name is " + list.get(i).getRoomName());
				if (list.get(i).getRoomName().equals(ChatRoom_name)) {
					Log.d("TAG", "rooms.get(i).getRoomName().equals(ChatRoom_name)");
					Clientrooms = list;
					startChat();
					return;
				}
			}
		} else {
			Log.d("TAG", "Got error " + error.getMessage());
		}
	}

	void startChat() {
		// Builds room objects from every subscription and picks this one by name. If it is null,
		// the subscriptions are requested again, which repeats the lookup.
		Client_Room = client.getChatRoomFactory().createChatRooms(Clientrooms).getChatRoomByName(ChatRoom_name);
		if (Client_Room == null) {
			client.getSubscriptions(ChatToSupportActivity.this);
		} else {

			// addlastMessages treats the user's own "log: " messages differently from ordinary
			// text.
			Client_Room.sendMessage("log: " + from);
			// Room messages arrive in onMessage. The subscribe result is ignored.
			Client_Room.subscribeRoomMessageEvent(new SubscribeListener() {
				@Override
				public void onSubscribe(Boolean isSubscribed, String subId) {
					return;
				}
			}, ChatToSupportActivity.this);
			Date date = new Date();
			// The history anchor is one minute ahead of the device clock, and up to 30 messages
			// are requested.
			long timeInMillis = System.currentTimeMillis() + (1 * 60 * 1000);
			date.setTime(timeInMillis);


			Client_Room.getChatHistory(30, date, null, new HistoryListener() {
				@Override
				public void onLoadHistory(List<RocketChatMessage> list, int unreadNotLoaded, ErrorObject error) {
					Log.d(TAG, "RocketChat ListofMessageHistory received");
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// Loading ends and the input appears even when the history call
							// reports an error.
							binding.circularProgressBar.setVisibility(View.GONE);
							binding.llWriteMessage.setVisibility(View.VISIBLE);
							if (error != null) {
								Log.d(TAG, "RocketChat history error " + error.getMessage());
							} else if (list != null && !list.isEmpty()) {
								addlastMessages(list);
							}
						}
					});
				}
			});
		}
	}


	@Override
	public void onMessage(String roomId, final RocketChatMessage message) {
		Log.d(TAG, "NewMessage received");
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The user's own messages are skipped, since sendMessage already added them. The
				// row id is the receive time, while the send time comes from the server.
				if (message.getMsgType() == RocketChatMessage.Type.TEXT) {
					if (message.getSender().getUserName().equals(icapSupportUsername)) {
						Messagedata mdata = new Messagedata(new Date().getTime(), false, false, message.getMessage(), message.getMsgTimestamp(), false);
						allMessages.add(mdata);
						MechanicMessages.add(mdata);
						update_messages();
					}

				}
			}
		});


	}


	void update_messages() {

		binding.rv.setVisibility(View.VISIBLE);
		binding.circularProgressBar.setVisibility(View.GONE);
		// The scroll-down button is forced visible once the list holds more than 30 rows.
		if (30 < allMessages.size()) {
			binding.fabScrollDown.setVisibility(View.VISIBLE);
		}
		// This skips the scroll on an empty list, where the target would be -1.
		if (allMessages.size() > 0) {
			messages_adapter.notifyDataSetChanged();
			binding.rv.smoothScrollToPosition(messages_adapter.getItemCount() - 1);
		}


	}

	/**
	 * Index 0 is treated as the newest message. Its id is saved, and the loop runs from the last
	 * index down, so allMessages ends oldest first. The caller passes only non-empty lists, so
	 * get(0) is valid.
	 */
	void addlastMessages(List<RocketChatMessage> list) {
		allMessages.clear();
		Prefs.setlastsupportmsgid(list.get(0).getMessageId());
		binding.circularProgressBar.setVisibility(View.VISIBLE);
		for (int i = list.size() - 1; i > -1; i--) {
			if (list.get(i).getMsgType() == RocketChatMessage.Type.TEXT) {
				// The user's texts are added as sent rows. For history [log, "hi"], the result is
				// a greeting followed by "hi".
				if (list.get(i).getSender().getUserName().equals(Username)) {
					if (list.get(i).getMessage().startsWith("log: ")) {
						// a log entry at the start of the history is shown as a support greeting
						if (allMessages.size() == 0) {
							// The greeting takes the log message's timestamp and shows on the
							// support side. Later log entries are dropped.
							Messagedata mdata = new Messagedata(new Date().getTime(), false, false, "\u0633\u0644\u0627\u0645! \u0686\u0647 \u06a9\u0645\u06a9\u06cc \u0627\u0632 \u062f\u0633\u062a\u0645 \u0628\u0631\u0645\u06cc\u0627\u062f\u061f ", list.get(i).getMsgTimestamp(), false);
							allMessages.add(mdata);
							MechanicMessages.add(mdata);
						}
					} else {
						Messagedata mdata = new Messagedata(new Date().getTime(), true, false, list.get(i).getMessage(), list.get(i).getMsgTimestamp(), false);
						ClientMessages.add(mdata);
						allMessages.add(mdata);
					}
				} else if (list.get(i).getSender().getUserName().equals(icapSupportUsername)) {
					// Messages from any other sender are skipped.
					Messagedata mdata = new Messagedata(new Date().getTime(), false, false, list.get(i).getMessage(), list.get(i).getMsgTimestamp(), false);
					allMessages.add(mdata);
					MechanicMessages.add(mdata);
				}
			}
		}
		update_messages();
	}

	@Override
	protected void onDestroy() {
		// Disconnects only inside the logout callback, whether or not logout succeeded.
		client.logout(new SimpleListener() {
			@Override
			public void callback(Boolean isSuccess, ErrorObject error) {
				client.disconnect();
			}
		});
		super.onDestroy();
	}

}
