/*
 * Plain JUnit checks that loading the model twice still leaves 27 items and that GetbyId returns
 * null for 28.
 */
package com.milarix.draw.wild_animals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ModelTest {

	@Test
	public void getbyIdFindsIdsOutOfListOrder() {
		Model.LoadModel();
		Model.LoadModel();
		assertEquals(27, Model.Items.size());
		assertEquals("Giraffe", Model.GetbyId(1).Name);
		assertNull(Model.GetbyId(28));
	}
}
