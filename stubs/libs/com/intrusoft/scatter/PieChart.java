// Stand-in for Scatter: a pie chart view drawing one arc per ChartData (its share of the total) around a labelled centre circle
package com.intrusoft.scatter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class PieChart extends View {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF oval = new RectF();
  private List<ChartData> chartData = new ArrayList<>();
  private int centerCircleColor = Color.WHITE;
  private int textColor = Color.BLACK;
  private String aboutChart = "";
  private String aboutChartBottom = "";

  public PieChart(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setTextAlign(Paint.Align.CENTER);
  }

  public void setChartData(List<ChartData> chartData) {
    this.chartData = new ArrayList<>(chartData);
    invalidate();
  }

  public void setCenterCircleColor(int color) {
    centerCircleColor = color;
    invalidate();
  }

  public void setTextTypeFace(Typeface typeface) {
    paint.setTypeface(typeface);
    invalidate();
  }

  public void setAboutChart(String text) {
    aboutChart = text;
    invalidate();
  }

  public void setAboutChartBottom(String text) {
    aboutChartBottom = text;
    invalidate();
  }

  public void setTextColor(int color) {
    textColor = color;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float cx = getWidth() / 2f;
    float cy = getHeight() / 2f;
    float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    if (radius <= 0) {
      return;
    }
    float total = 0;
    for (ChartData slice : chartData) {
      total += slice.partInPercent;
    }
    oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
    paint.setTextSize(radius * 0.12f);
    float start = -90;
    for (ChartData slice : chartData) {
      float sweep = total > 0 ? 360f * slice.partInPercent / total : 0;
      paint.setColor(slice.backgroundColor);
      canvas.drawArc(oval, start, sweep, true, paint);
      double middle = Math.toRadians(start + sweep / 2);
      paint.setColor(slice.textColor);
      canvas.drawText(slice.displayText, cx + (float) Math.cos(middle) * radius * 0.75f,
          cy + (float) Math.sin(middle) * radius * 0.75f - (paint.ascent() + paint.descent()) / 2, paint);
      start += sweep;
    }
    paint.setColor(centerCircleColor);
    canvas.drawCircle(cx, cy, radius * 0.5f, paint);
    paint.setColor(textColor);
    canvas.drawText(aboutChart, cx, cy - radius * 0.08f, paint);
    paint.setTextSize(radius * 0.2f);
    canvas.drawText(aboutChartBottom, cx, cy + radius * 0.2f, paint);
  }
}
