/*
 * Checks the geometry of the Cells grid. set takes a total size and splits it among columns and
 * rows, while set2 takes a cell size and multiplies it out. Both place cells from an absolute
 * origin. The edge cache labels each cell by the grid borders it touches.
 */
package com.syvalin.SuperWorldAdventure.game;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.syvalin.SuperWorldAdventure.game.Cells.Edges;
import org.junit.Test;

public class CellsTest {

	@Test
	public void setSplitsTheTotalSizeAndSet2TakesTheCellSize() {
		Cells total = new Cells();
		total.set(300, 60, 3, 2);
		total.setAbsolutePosition(10, 20);
		// 300 / 3 = 100 wide and 60 / 2 = 30 high, so cell (2, 1) lies at 10 + 200 = 210 and 20 +
		// 30 = 50.
		assertEquals(new Vector2(210, 50), total.getCellPosition(2, 1));
		assertEquals(300, total.getWidth(), 0);

		// A mover's grid: 3 by 1 cells of 32 by 16.
		Cells perCell = new Cells();
		perCell.set2(32, 16, 3, 1);
		perCell.setAbsolutePosition(5, 7);
		// Worked case: 5 + 32 = 37. Cell 2 lies at 5 + 64 = 69, and the width is 3 × 32 = 96.
		assertEquals(new Vector2(37, 7), perCell.getCellPosition(1, 0));
		assertEquals(new Rectangle(69, 7, 32, 16), new Rectangle(perCell.getCellEntity(2, 0)));
		assertEquals(96, perCell.getWidth(), 0);
		assertEquals(16, perCell.getHeight(), 0);
	}

	@Test
	public void edgesFavourTopOverBottomAndLeftOverRight() {
		Cells row = new Cells();
		row.set2(1, 1, 3, 1);
		row.initEdgeStatusChace();
		// A one-row cell touches both top and bottom, and TOP is reported.
		assertEquals(Edges.TOP_LEFT, row.edgeStatusChache(0, 0));
		assertEquals(Edges.TOP, row.edgeStatusChache(1, 0));
		assertEquals(Edges.TOP_RIGHT, row.edgeStatusChache(2, 0));

		Cells column = new Cells();
		column.set2(1, 1, 1, 3);
		column.initEdgeStatusChace();
		// Row 0 is the bottom, so the lowest cell of a column is BOTTOM_LEFT and its highest is
		// TOP_LEFT.
		assertEquals(Edges.BOTTOM_LEFT, column.edgeStatusChache(0, 0));
		assertEquals(Edges.LEFT, column.edgeStatusChache(0, 1));
		assertEquals(Edges.TOP_LEFT, column.edgeStatusChache(0, 2));

		Cells block = new Cells();
		block.set2(1, 1, 3, 3);
		block.initEdgeStatusChace();
		assertEquals(Edges.BOTTOM, block.edgeStatusChache(1, 0));
		assertEquals(Edges.NONE, block.edgeStatusChache(1, 1));
	}
}
