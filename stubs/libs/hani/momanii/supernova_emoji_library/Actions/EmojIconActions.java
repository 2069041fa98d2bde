// Stand-in for SuperNova-Emoji: the emoji button toggles a popup of emoji that types into the edit text
package hani.momanii.supernova_emoji_library.Actions;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

public class EmojIconActions {
  private final Context context;
  private final View rootView;
  private final EmojiconEditText editText;
  private final ImageView emojiButton;
  private final int backgroundColor;
  private PopupWindow popup;

  /**
   * iconPressedColor and tabsColor are ignored here, unlike the SuperNova-Emoji library, which
   * uses them to tint the pressed icon and the tabs.
   */
  public EmojIconActions(Context ctx, View rootView, EmojiconEditText emojiconEditText, ImageView emojiButton,
      String iconPressedColor, String tabsColor, String backgroundColor) {
    this.context = ctx;
    this.rootView = rootView;
    this.editText = emojiconEditText;
    this.emojiButton = emojiButton;
    this.backgroundColor = Color.parseColor(backgroundColor);
  }

  public void ShowEmojIcon() {
    emojiButton.setOnClickListener(v -> {
      if (popup != null && popup.isShowing()) {
        popup.dismiss();
      } else {
        popup().showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
      }
    });
  }

  private PopupWindow popup() {
    if (popup == null) {
      GridLayout grid = new GridLayout(context);
      grid.setColumnCount(8);
      grid.setBackgroundColor(backgroundColor);
      // One fixed grid of 32 emoji stands in for the library's tabbed categories.
      for (int i = 0; i < 32; i++) {
        TextView emoji = new TextView(context);
        emoji.setText(new String(Character.toChars(0x1F600 + i)));
        emoji.setTextSize(24);
        emoji.setPadding(12, 12, 12, 12);
        emoji.setOnClickListener(v -> type(((TextView) v).getText()));
        grid.addView(emoji);
      }
      popup = new PopupWindow(grid, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    return popup;
  }

  private void type(CharSequence emoji) {
    int start = editText.getSelectionStart();
    int end = editText.getSelectionEnd();
    if (start < 0) {
      start = end = editText.length();
    }
    editText.getText().replace(Math.min(start, end), Math.max(start, end), emoji);
  }
}
