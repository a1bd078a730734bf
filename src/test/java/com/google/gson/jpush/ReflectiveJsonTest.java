package com.google.gson.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.gson.jpush.a.a_2;
import com.google.gson.jpush.annotations.c;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Plain objects to JSON and back through k and its reflective factory q. */
public class ReflectiveJsonTest {
	static class Item {
		String name;
		int count;
	}

	static class Order {
		@c(a = "order_id", b = { "id" })
		String orderId;
		transient String cache = "skipped";
		Item item;
		List<Item> items = new ArrayList<>();
	}

	static class Twice {
		String name;
		@c(a = "name")
		String other;
	}

	@SuppressWarnings("unchecked")
	static <T> al<T> adapter(Class<T> type) {
		return (al<T>) new k().a(a_2.a(type));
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
		assertEquals("B2", adapter(Order.class).fromJson("{\"id\":\"B2\"}").orderId);
	}

	@Test
	public void duplicateNameIsRefused() {
		assertThrows(IllegalArgumentException.class, () -> adapter(Twice.class));
	}
}
