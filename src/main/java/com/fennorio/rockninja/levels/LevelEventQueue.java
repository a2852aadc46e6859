/*
 * Builds one time-ordered list of level events from a LevelDescriptor, expanding each rock emitter
 * into repeated events, and releases them as the shared Accumulator's horizontal value moves past
 * them. The constructor does all merging and sorting once. pollEvents then moves a cursor forward,
 * so each event is returned only once. getEntityX and getEntityY turn an entity's position string
 * into coordinates.
 */
package com.fennorio.rockninja.levels;

import com.badlogic.gdx.utils.Array;
import com.fennorio.rockninja.Accumulator;
import com.fennorio.rockninja.levels.json.LevelDescriptor;
import com.fennorio.rockninja.levels.json.LevelEntity;
import com.fennorio.rockninja.levels.json.LevelEvent;
import com.fennorio.rockninja.levels.json.LevelRockEmitter;

import java.util.Comparator;

public class LevelEventQueue {
	private final boolean walls;
	private final float gravity;
	private final boolean extendedScene;
	private final boolean shield;

	private final Array<LevelEvent> events; // ordinati per tempo di spawning
	private final Accumulator clock;
	private int cursor;

	public LevelEventQueue(LevelDescriptor levelDescriptor, Accumulator accumulator) {
		walls = levelDescriptor.getConfig().getWalls();
		gravity = levelDescriptor.getConfig().getGravity();
		extendedScene = levelDescriptor.getConfig().isExtendedScene();
		shield = levelDescriptor.getConfig().isShield();
		this.clock = accumulator;
		this.cursor = 0;

		events = new Array<LevelEvent>();
		Comparator<LevelEvent> comparator = new Comparator<LevelEvent>() {
			@Override
			public int compare(LevelEvent o1, LevelEvent o2) {
				return compareByTime(o1, o2);
			}

			public int compareByTime(LevelEvent o1, LevelEvent o2) {
				return (o1.getTime() < o2.getTime() ? -1 : (o1.getTime() > o2.getTime() ? 1 : 0));
			}
		};
		// Fixed events and emitter events are merged first and sorted once at the end, because
		// pollEvents depends on ascending time order.
		events.addAll(levelDescriptor.getEvents());
		for (LevelRockEmitter emitter : levelDescriptor.getEmitters()) {
			events.addAll(buildEmitterEvents(emitter));
		}
		events.sort(comparator);
	}

	/**
	 * Adds one event every getFrequency seconds, starting at getInitialTime, while the offset
	 * stays below getDuration. For example, initial time 10, frequency 1 and duration 3 give
	 * events at 10, 11 and 12. A duration of zero or less gives no events, and the loop ends only
	 * if the frequency is positive.
	 */
	private Array<LevelEvent> buildEmitterEvents(LevelRockEmitter emitter) {
		Array<LevelEvent> emitterEvents = new Array<LevelEvent>();
		float time = 0;
		while (time < emitter.getDuration()) {
			emitterEvents.add(new LevelEvent(emitter.getInitialTime() + time, emitter.getRock()));
			time += emitter.getFrequency();
		}
		return emitterEvents;
	}

	/**
	 * Returns every event from the cursor onward whose time is strictly below
	 * clock.getHorizontal(), or an empty array if none is due. An event whose time equals the
	 * horizontal waits for a later call. Because the list is sorted, the loop stops at the first
	 * event that is not due.
	 */
	public Array<LevelEvent> pollEvents() {
		Array<LevelEvent> events = new Array<LevelEvent>();
		boolean ready = true;
		while (ready) {
			if (cursor < this.events.size) { // c'è almeno un altro evento
				LevelEvent next = this.events.get(cursor);
				if (next.getTime() < clock.getHorizontal()) { // anche l'ultimo dell'orizzonte e' pronto per essere
																// restituito
					events.add(next);
					cursor++;
				} else {
					ready = false;
				}
			} else { // non c'e' un altro evento nella lista
				ready = false;
			}
		}
		return events;
	}

	public float getGravity2() {
		return gravity;
	}

	public boolean hasWalls() {
		return walls;
	}

	public boolean isExtendedScene2() {
		return extendedScene;
	}

	public boolean isShield2() {
		return shield;
	}

	/**
	 * The position is "x,y". "L" gives -2 * radius and "R" gives 800. A number has the radius
	 * subtracted: "100,50" with radius 20 gives 80. Text that is not a number makes Float.valueOf
	 * throw.
	 */
	public float getEntityX(LevelEntity entity) {
		String[] coordinates = entity.getPosition().split(",");
		if (coordinates[0].equals("L")) {
			return -2 * entity.getRadius();
		} else if (coordinates[0].equals("R")) {
			return 800;
		} else {
			return Float.valueOf(coordinates[0]) - entity.getRadius();
		}

	}

	/**
	 * The string needs a comma, or coordinates[1] is out of range. "T" gives 600 + 2 * radius, and
	 * "100,50" with radius 20 gives 30.
	 */
	public float getEntityY(LevelEntity entity) {
		String[] coordinates = entity.getPosition().split(",");
		if (coordinates[1].equals("T")) {
			return 600 + 2 * entity.getRadius();
		} else {
			return Float.valueOf(coordinates[1]) - entity.getRadius();
		}

	}
}
