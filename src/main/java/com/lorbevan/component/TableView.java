/*
 * Builds a grid of text cells for a week table: a header row of weekday labels and a first column
 * of morning, afternoon and evening labels. Cells are numbered from 1 in row-major order. A
 * caller's list of those numbers, held as strings, sets which cells start highlighted and is
 * changed in place as the user taps cells. The constructor creates every cell once; onLayout then
 * places them row by row in equal slots, and dispatchDraw paints grey grid lines under them.
 */
package com.lorbevan.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.pelrodor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * 此类没有具体实现功能上的逻辑处理，只是根据布局的规则进行了视图的处理-自定义布局，
 * 属于解耦编程中的视图中的控制层面实现 
 *
 */
public class TableView extends ViewGroup {
	
	private static final int BORDER = 1;

	private static final int STARTX = 0;

	private static final int STARTY = 0;

	private int mRow;

	private int mCol;

	/**
	 * Static, so every TableView shares it: building one grid overwrites the running cell number
	 * another grid left under "value".
	 */
	private static final Map<String,Integer> mapValue = new HashMap<String, Integer>();
	
	
	public TableView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The layout constructor always builds the 4x8 grid its labels are made for, with no
		// selection list, so its cells ignore clicks.
		mRow = 4;
		mCol = 8;
		addOtherView(context,null);
	}
	
	public TableView(Context context,int row,int col,ArrayList<String> string) {
		super(context);
		mRow = row;
		mCol = col;
		addOtherView(context,string);
	}
	
	
	
	@SuppressLint({ "ResourceAsColor", "NewApi" })
	public void addOtherView(Context context,final ArrayList<String> checkds){ 
		// Cell numbers run row-major, so with 8 columns row i, column j gets (i-1)*8+j; row 2,
		// column 1 is 9.
		Integer value = 1;//序列值
		mapValue.put("value", value);
		for(int i=1;i<=mRow;i++){
			for(int j=1;j<=mCol;j++){
				final MyTextView view = new MyTextView(context);
				//定义单元格
			    view.setTag(value);
			    view.setBackgroundColor(Color.WHITE);
			    // Labels are tied to cell numbers, not positions: 1 to 8 are the header row and 9,
			    // 17 and 25 start rows 2 to 4 only when there are 8 columns.
			    switch(value){
			      case 1:view.setText("星期");                  view.setBackgroundResource(R.color.bg_color_orange);break;
			      case 2:view.setText("一");                    view.setBackgroundResource(R.color.bg_color_orange);break;
			      case 3:view.setText("二");                    view.setBackgroundResource(R.color.bg_color_orange);break;
			      case 4:view.setText("三");                    view.setBackgroundResource(R.color.bg_color_orange);break;
			      case 5:view.setText("四");                    view.setBackgroundResource(R.color.bg_color_orange);break;
			      case 6:view.setText("五");                    view.setBackgroundResource(R.color.bg_color_orange);break;
			      case 7:view.setText("六");                    view.setBackgroundResource(R.color.bg_color_orange);break;
			      case 8:view.setText("七");                    view.setBackgroundResource(R.color.bg_color_orange);break;
			      case 9:view.setText("上午");                                                                     break;
			      case 17:view.setText("下午");                                                                     break;
			      case 25:view.setText("晚上");                                                                     break;
			     }
			     view.setHeight(50);
			     view.setTextColor(Color.rgb(79, 129, 189));
			     view.setGravity(Gravity.CENTER);
			     
			     // Only non-label cells get a click listener, so label cells ignore taps.
			     if(value!=1&&value!=2&&value!=3&&value!=4&&value!=5&&value!=6&&value!=7&&value!=8&&value!=9&&value!=17&&value!=25){
			    	  
			    	 view.setOnClickListener(new OnClickListener() {
			 		
			 			@SuppressLint("NewApi")
						@Override
			 			public void onClick(View view) {
			 			final MyTextView mytextView = (MyTextView)view;
			 			System.out.println("==============="+mytextView);
			 			if(checkds == null){
			 				return;
			 			}
			 			//标记选中
			 			if(checkds.contains(mytextView.getTag().toString())){
			 				view.setBackground(null);
			 				checkds.remove(mytextView.getTag().toString());
			 			}else{
			 				view.setBackgroundColor(Color.YELLOW);
			 				checkds.add(mytextView.getTag().toString());
			 			}
			 			}
			 		});
			     }
					     
				     // Any entry that is null or "null" is skipped; any other non-numeric string
				     // makes Integer.valueOf throw.
				     if(checkds!=null&&checkds.size()>0){
				    	 for(String result:checkds){
				    		 if(result!=null&&!"null".equals(result)&&value.equals(Integer.valueOf(result))){
				    			 view.setBackgroundColor(Color.YELLOW);
				    		 }
				    	 }
				     }
				     value++;
				     mapValue.put("value", value);
				     // Children are added in number order, which onLayout depends on to fill rows
				     // left to right.
				     addView(view);
			}
		}
	}
	
	 @Override
	 protected void dispatchDraw(Canvas canvas) {
	  Paint paint = new Paint();
	  paint.setStrokeWidth(1);
	  paint.setColor(Color.GRAY);
	  paint.setStyle(Paint.Style.STROKE);
	  // This draws mCol-1 vertical and mRow-1 horizontal lines at integer-divided spacing; a width
	  // of 800 with 8 columns gives lines at x=100, 200 and so on up to 700. They are painted
	  // before the children, so they show only in the gaps onLayout leaves.
	  for(int i=1;i<mCol;i++){
	   canvas.drawLine(getWidth()/mCol * i + STARTX,
	     STARTY, getWidth()/ mCol * i + STARTX, getHeight() + STARTY,
	     paint);
	  }
	  for(int i=1;i<mRow;i++){
	   canvas.drawLine(STARTX , getHeight()/mRow * i, getWidth() + STARTX,
	     getHeight()/mRow * i, paint);
	  }
	  super.dispatchDraw(canvas);
	 }

	 @Override
	 protected void onLayout(boolean changed, int l, int t, int r, int b) {
		 
		 System.out.println("=========="+l+" - "+t+" - "+r+" - "+b);
		 
	  int x = BORDER, y = BORDER;
	  int cols = 0;
	  int count = getChildCount();
	  System.out.println("count:================"+count);
	  for(int i=0;i<count;i++){
	   View child = getChildAt(i);
	   System.out.println("getHeight------------------"+getHeight());
	   // Each child is inset by BORDER on every side; with width 800 and 8 columns the first cell
	   // spans x from 1 to 99, leaving room for the grid line.
	   child.layout(x, y, x + getWidth() / mCol - BORDER * 2, y + getHeight() / mRow- BORDER*2);
	   // After the last column of a row, x returns to the left edge and y moves down one row
	   // height.
	   if(cols >= mCol - 1){
	    cols = 0;
	    x = BORDER;
	    y += getHeight() / mRow;
	   }else{
	    cols++;
	    x += getWidth() / mCol;
	   }
	  }
	 }
	 
	/**
	 * Changes only the count used by layout and drawing; cells already added are kept, and a zero
	 * here makes onLayout divide by zero once cells exist.
	 */
	public void setRow(int row) {
		mRow = row;
	}

	public void setCol(int col) {
		mCol = col;
	}

}
