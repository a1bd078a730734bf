/*
 * Checks ReflectiveTypeAdapterFactory by giving it only this test's nested classes, inside a Gson
 * that keeps its own adapters for strings, numbers and lists. adapter() builds that Gson anew on
 * every call. One test writes an Order to JSON and reads it back under annotated and alternate
 * names; the other expects a class that uses one JSON name twice to be refused.
 */
package com.google.gson.jpush.internal.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** Plain objects to JSON and back through a Gson whose plain objects go to ReflectiveTypeAdapterFactory. */
public class ReflectiveJsonTest {
	static class Item {
		String name;
		int count;
	}

	static class Order {
		@SerializedName(value = "order_id", alternate = { "id" })
		String orderId;
		/**
		 * Transient, so it is left out: the expected JSON below has no cache key, because
		 * Excluder.DEFAULT drops transient fields.
		 */
		transient String cache = "skipped";
		Item item;
		List<Item> items = new ArrayList<>();
	}

	static class Twice {
		String name;
		@SerializedName("name")
		String other;
	}

	static <T> TypeAdapter<T> adapter(Class<T> type) {
		// IDENTITY naming keeps keys such as item and count equal to the field names, so only
		// @SerializedName changes a key.
		ReflectiveTypeAdapterFactory reflective = new ReflectiveTypeAdapterFactory(
				new ConstructorConstructor(Collections.emptyMap(), true, Collections.emptyList()), FieldNamingPolicy.IDENTITY, Excluder.DEFAULT);
		Gson gson = new GsonBuilder().registerTypeAdapterFactory(new TypeAdapterFactory() {
			@Override
			public <U> TypeAdapter<U> create(Gson context, TypeToken<U> token) {
				// Only Item, Order and Twice have this class as their enclosing class, so only
				// they reach the reflective factory. Null hands every other type to Gson's own
				// adapters, and Gson's list adapter asks back here for the Item elements of items.
				return token.getRawType().getEnclosingClass() == ReflectiveJsonTest.class ? reflective.create(context, token) : null;
			}
		}).create();
		return gson.getAdapter(type);
	}

	@Test
	public void roundTripThroughAnnotatedNames() throws Exception {
		Order order = new Order();
		order.orderId = "A1";
		order.item = new Item();
		order.item.name = "pen";
		order.item.count = 2;
		order.items.add(order.item);
		String json = adapter(Order.class).toJson(order);
		assertEquals("{\"order_id\":\"A1\",\"item\":{\"name\":\"pen\",\"count\":2},\"items\":[{\"name\":\"pen\",\"count\":2}]}", json);

		Order back = adapter(Order.class).fromJson(json);
		assertEquals("A1", back.orderId);
		assertEquals(2, back.item.count);
		assertEquals("pen", back.items.get(0).name);
		// On reading, the alternate key id also fills orderId.
		assertEquals("B2", adapter(Order.class).fromJson("{\"id\":\"B2\"}").orderId);
	}

	@Test
	public void duplicateNameIsRefused() {
		// Twice maps both name and other to the key name. The lambda covers only building the
		// adapter, so the refusal must come at that point, not on first use.
		assertThrows(IllegalArgumentException.class, () -> adapter(Twice.class));
	}
}
