// Stand-in for SuperNova-Emoji: the emoji edit text, a plain AppCompatEditText (emoji are ordinary text)
package hani.momanii.supernova_emoji_library.Helper;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class EmojiconEditText extends AppCompatEditText {
  public EmojiconEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
