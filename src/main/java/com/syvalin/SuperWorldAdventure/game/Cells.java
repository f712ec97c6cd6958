package com.syvalin.SuperWorldAdventure.game;

import com.badlogic.gdx.math.Vector2;
import com.syvalin.SuperWorldAdventure.world.Entity;

/**
 * A grid of equal cells, addressed by column then row. Row 0 is the bottom row and column 0 the
 * left column; every cell is offset by the absolute position.
 */
public class Cells {
	
	/**
	 * Where a cell sits in the grid. The top row wins over the bottom row and the left column over
	 * the right one, so a grid of one row has only top edges and one of one column only left ones.
	 * Inner cells are NONE.
	 */
	public enum Edges {
		TOP, TOP_LEFT, TOP_RIGHT, LEFT, RIGHT, BOTTOM, BOTTOM_LEFT, BOTTOM_RIGHT, NONE
	}
	
	private float cellWidth, cellHeight;
	private int colsAmount, rowsAmount;
	private float absoluteX, absoluteY;
	private Edges[][] edgeStatus;
	
	// handed out by getCellEntity and getCellPosition and refilled on each call
	private Entity cellEntity = new Entity();
	private Vector2 cellPosition = new Vector2();
	
	public Cells() {
	}
	
	public Cells( float width, float height, int cols, int rows ) {
		set( width, height, cols, rows );
	}
	
	/**
	 * Splits a total size: width 300 over 3 columns gives cells 100 wide.
	 */
	public void set( float width, float height, int cols, int rows ) {
		set2( width / cols, height / rows, cols, rows );
	}
	
	/**
	 * Takes the size of one cell: width 32 with 3 columns makes the grid 96 wide.
	 */
	public void set2( float cellWidth, float cellHeight, int cols, int rows ) {
		this.cellWidth = cellWidth;
		this.cellHeight = cellHeight;
		this.colsAmount = cols;
		this.rowsAmount = rows;
	}
	
	public void setAbsolutePosition( float x, float y ) {
		absoluteX = x;
		absoluteY = y;
	}
	
	public float getWidth() {
		return cellWidth * colsAmount;
	}
	
	public float getHeight() {
		return cellHeight * rowsAmount;
	}
	
	public float getCellWidth() {
		return cellWidth;
	}
	
	public float getCellHeight() {
		return cellHeight;
	}
	
	public int getColsAmount() {
		return colsAmount;
	}
	
	public int getRowsAmount() {
		return rowsAmount;
	}
	
	/**
	 * Bottom-left corner of the cell. The same vector is returned by every call.
	 */
	public Vector2 getCellPosition( int col, int row ) {
		return cellPosition.set( absoluteX + col * cellWidth, absoluteY + row * cellHeight );
	}
	
	/**
	 * The cell's rectangle. The same entity is returned by every call.
	 */
	public Entity getCellEntity( int col, int row ) {
		cellEntity.set( absoluteX + col * cellWidth, absoluteY + row * cellHeight, cellWidth, cellHeight );
		return cellEntity;
	}
	
	/**
	 * Works out the edge of every cell once, for edgeStatusChache. Call it again after the grid
	 * size changes.
	 */
	public void initEdgeStatusChace() {
		edgeStatus = new Edges[colsAmount][rowsAmount];
		for ( int col = 0; col < colsAmount; col++ )
			for ( int row = 0; row < rowsAmount; row++ )
				edgeStatus[col][row] = edgeStatus( col, row );
	}
	
	public Edges edgeStatusChache( int col, int row ) {
		return edgeStatus[col][row];
	}
	
	private Edges edgeStatus( int col, int row ) {
		boolean left = col == 0;
		boolean right = col == colsAmount - 1;
		if ( row == rowsAmount - 1 )
			return left ? Edges.TOP_LEFT : right ? Edges.TOP_RIGHT : Edges.TOP;
		if ( row == 0 )
			return left ? Edges.BOTTOM_LEFT : right ? Edges.BOTTOM_RIGHT : Edges.BOTTOM;
		return left ? Edges.LEFT : right ? Edges.RIGHT : Edges.NONE;
	}
}
