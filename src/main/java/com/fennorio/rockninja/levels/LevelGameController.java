/*
 * Runs one scripted level. The constructor loads the level's JSON, builds two timers, the event
 * queue, the bounds, the pools and the actors, and hands them to a stage. Each update advances the
 * timers, spawns due rocks and darumas, checks pickups and rock hits, then steps the stage. When
 * the action timer expires, every rock explodes and straggler darumas are collected. A follow-up
 * run of the same timer then reports completion, with the number of pickups as the stars. A rock
 * touching the ninja with neither a shield nor a hat fails the level.
 */
package com.fennorio.rockninja.levels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.SnapshotArray;

import com.fennorio.rockninja.ComboMeter;
import com.fennorio.rockninja.Difficulty;
import com.fennorio.rockninja.GameAssets;
import com.fennorio.rockninja.GamePrefs;
import com.fennorio.rockninja.GameStage;
import com.fennorio.rockninja.Level;
import com.fennorio.rockninja.PowerupManager;
import com.fennorio.rockninja.actors.Backdrop;
import com.fennorio.rockninja.actors.BobState;
import com.fennorio.rockninja.actors.Boulder;
import com.fennorio.rockninja.actors.Clouds;
import com.fennorio.rockninja.actors.DarumaActor;
import com.fennorio.rockninja.actors.DarumaColor;
import com.fennorio.rockninja.actors.MovingActor;
import com.fennorio.rockninja.actors.PlayerActor;
import com.fennorio.rockninja.actors.ShieldHud;
import com.fennorio.rockninja.actors.SplittingRock;
import com.fennorio.rockninja.actors.VolcanoSmoke;
import com.fennorio.rockninja.control.TiltTouchInput;
import com.fennorio.rockninja.levels.json.LevelConfig;
import com.fennorio.rockninja.levels.json.LevelDaruma;
import com.fennorio.rockninja.levels.json.LevelDescriptor;
import com.fennorio.rockninja.levels.json.LevelEvent;
import com.fennorio.rockninja.levels.json.LevelRock;
import com.fennorio.rockninja.model.HatType;
import com.fennorio.rockninja.model.PowerUpType;
import com.fennorio.rockninja.pooling.EffectPool;
import com.fennorio.rockninja.pooling.RockPool;

public class LevelGameController implements Disposable {

	/**
	 * Receives the time, pickup, failure and completion events for this level.
	 */
	final LevelEventListener listener;

	/**
	 * Gains one pack colour for each daruma the ninja touches. Its size becomes the star count on
	 * completion, and this same array is handed to onDarumaCollected.
	 */
	final Array<DarumaColor> collectedPacks;

	private final GameAssets assets;
	private final ComboMeter navigator;

	private final DarumaColor pack;

	private final PowerupManager player;

	private final LevelConfig config;

	/**
	 * Drives level time and completion, and is also shared with the event queue and the player
	 * actor; countdown below only reports whole seconds.
	 */
	final CountdownAction timer;
	private final CountdownTimer countdown;

	private final LevelEventQueue levelSchedule;

	private final Level settings;

	private final EffectPool rockPool;
	private final RockPool ninjaController;

	private final GameStage stage;

	private final Backdrop backdrop;

	private final PlayerActor ninja;
	private final ShieldHud hud;

	private final Group decorGroup;
	private final Group cloudGroup;
	final Group rockGroup;
	private final Group effectGroup;
	final Group darumaGroup;

	public LevelGameController(final LevelEventListener listener, final LevelRef level, final GameAssets assets,
							   final GamePrefs prefs, final ComboMeter navigator, final TiltTouchInput input,
							   final SpriteBatch spriteBatch) {
		this.listener = listener;

		collectedPacks = new Array<DarumaColor>();

		this.assets = assets;
		this.navigator = navigator;

		// Maps the level pack to the daruma colour used for spawned darumas and collected entries;
		// unlisted packs fall back to yellow.
		switch (level.getPack()) {
			case YELLOW_PACK:
				pack = DarumaColor.YELLOW;
				break;
			case RED_PACK:
				pack = DarumaColor.RED;
				break;
			case BLUE_PACK:
				pack = DarumaColor.BLUE;
				break;
			default:
				pack = DarumaColor.YELLOW;
				break;
		}

		player = new PowerupManager(null, navigator, prefs, Difficulty.MEDIUM);

		// The path is data/levels/, then the pack id, a dot, the level number and .json, so level
		// 4 ends in .4.json; the config and both timers take their duration from it.
		LevelDescriptor descriptor = new Json().a(LevelDescriptor.class,
				Gdx.files.internal("data/levels/" + level.getPack().getId() + "." + level.getLevel() + ".json"));
		config = descriptor.getConfig();

		timer = new CountdownAction(descriptor.getConfig().getDuration(), new ExpiryListener() {
			@Override
			public void onExpired() {
				// Level time is up
				Gdx.app.log("Rock Ninja", "Level Complete!");

				// blow up all the rocks
				SnapshotArray rocks = rockGroup.D();
				// Items are walked between begin and end on the snapshot, with the count read up
				// front, so rocks leaving the group while they explode do not disturb the loop.
				Object[] ritems = rocks.begin();
				final int rcount = rocks.size;
				for (int i = 0; i < rcount; i++)
					((Boulder) ritems[i]).explodeWithCombo();
				rocks.end();

				// collect all the straggler darumas
				SnapshotArray darumas = darumaGroup.D();
				Object[] ditems = darumas.begin();
				final int dcount = darumas.size;
				// Darumas collected here do not pass through collectDarumas, so they add nothing
				// to collectedPacks or to the star count.
				for (int i = 0; i < dcount; i++)
					((DarumaActor) ditems[i]).collect();
				darumas.end();

				// report the collected darumas once the follow-up timer expires
				timer.reset(1, new ExpiryListener() {
					@Override
					public void onExpired() {
						LevelGameController.this.listener.onLevelCompleted(collectedPacks.size);
					}
				});

			}
		});
		// Starts from the same duration as the action timer and forwards each whole-second drop to
		// onTimeChanged.
		countdown = new CountdownTimer(descriptor.getConfig().getDuration());
		countdown.addListener(new TimeListener() {
			@Override
			public void onTick(int secondsLeft) {
				LevelGameController.this.listener.onTimeChanged(secondsLeft);
			}
		});
		levelSchedule = new LevelEventQueue(descriptor, timer);

		// The queue's gravity value becomes the bounds offset, its wall flag becomes the mirrored
		// flag, and its extended-scene flag picks the taller vertical range.
		settings = new LevelBounds(levelSchedule.getGravity2(), levelSchedule.hasWalls(),
				levelSchedule.isExtendedScene2());

		if (levelSchedule.isShield2())
			player.activate(PowerUpType.SHIELD);

		rockPool = new EffectPool(assets.getSmoke(), 8);
		ninjaController = new RockPool(assets.getRockShatter(), settings, player);

		stage = new GameStage(spriteBatch);

		com.badlogic.gdx.f.a.b.g background = new com.badlogic.gdx.f.a.b.g(assets.getBackground());
		background.a(0f, 0f);
		// The two values read from the image are each divided by the UI scale, so at scale 2 the
		// values 1600 and 960 become 800 and 480.
		background.c(background.m() / assets.getUiScale(), background.n() / assets.getUiScale());

		com.badlogic.gdx.f.a.b.g grass = new com.badlogic.gdx.f.a.b.g(assets.getGrass());
		grass.a(0f, 0f);
		grass.c(grass.m() / assets.getUiScale(), grass.n() / assets.getUiScale());

		VolcanoSmoke volcanoSmoke = new VolcanoSmoke(assets.getVolcanoSmoke());
		volcanoSmoke.c(volcanoSmoke.m() / assets.getUiScale(), volcanoSmoke.n() / assets.getUiScale());
		volcanoSmoke.a(147f, 368f);

		backdrop = new Backdrop(assets.getOverlayRegion());
		backdrop.a(0f, 0f);
		backdrop.d(stage.i());

		Clouds c = new Clouds(assets);
		MovingActor cloud1 = c.getCloud1();
		MovingActor cloud2 = c.getCloud2();
		MovingActor cloud3 = c.getCloud3();
		MovingActor cloud4 = c.getCloud4();
		MovingActor cloud5 = c.getCloud5();

		ninja = new PlayerActor(assets, input, timer, player, prefs.getActiveNinja(), HatType.NONE, null,
				config.getBobX());
		hud = new ShieldHud(assets.getShield(), ninja, player);

		decorGroup = new Group();
		cloudGroup = new Group();
		rockGroup = new Group();
		effectGroup = new Group();
		darumaGroup = new Group();

		// Clouds 4 and 5 go to cloudGroup, which is handed to the stage ahead of the background,
		// while clouds 1 to 3 go to decorGroup, which is handed over after it.
		decorGroup.b(cloud1);
		decorGroup.b(cloud2);
		decorGroup.b(cloud3);
		cloudGroup.b(cloud4);
		cloudGroup.b(cloud5);

		stage.b(backdrop);
		stage.b(cloudGroup);
		stage.b(volcanoSmoke);
		stage.b(background);
		stage.b(decorGroup);
		stage.b(effectGroup);
		stage.b(rockGroup);
		stage.b(darumaGroup);
		stage.b(ninja);
		stage.b(hud);
		stage.b(grass);
	}

	/**
	 * Advances timers, spawns, collisions and the stage.
	 * @param delta Delta time since last frame.
	 */
	public void update(final float delta) {
		// Both timers advance first, then spawns, powerups, pickups and rock hits run in that
		// order. Because pickups are checked before rock hits, a daruma touched in the frame the
		// ninja dies still counts.
		timer.addHorizontal(delta);
		countdown.tick(delta);

		spawnEvents();
		updatePlayer(delta);
		collectDarumas();
		updateRocks(delta);

		stage.b();
	}

	/**
	 * Advances only the timer and updates the stage.
	 * @param delta Delta time since last frame.
	 */
	public void updateWhilePaused(final float delta) {
		// While paused, only the action timer moves, through addVertical rather than
		// addHorizontal; the countdown and the spawns stay frozen.
		timer.addVertical(delta);
		stage.a();
	}

	/**
	 * Clears the cloud groups.
	 */
	@Override
	public void dispose() {
		decorGroup.f();
		cloudGroup.f();
	}

	private void spawnEvents() {
		// An event carrying a rock spawns only the rock, even if it also names a daruma; events
		// with neither are skipped.
		for (LevelEvent event : levelSchedule.pollEvents()) {
			if (event.getRock() != null)
				spawnRock(event.getRock());
			else if (event.getDaruma() != null)
				spawnDaruma(event.getDaruma());
		}
	}

	private void updatePlayer(final float delta) {
		player.update(delta);
	}

	private void spawnRock(final LevelRock rockSpec) {
		final Boulder rock;
		// EXPLOSIVE rocks become a SplittingRock, the only kind that also receives rockGroup;
		// every other type becomes a plain Boulder.
		switch (rockSpec.getType()) {
			case EXPLOSIVE:
				rock = new SplittingRock(null,
						rockPool,
						ninjaController,
						settings,
						levelSchedule.getEntityX(rockSpec),
						levelSchedule.getEntityY(rockSpec),
						rockSpec.getRadius(),
						new Vector2(rockSpec.getSpeedx(), rockSpec.getSpeedy()),
						assets,
						player,
						navigator,
						effectGroup,
						rockGroup);
				break;
			default:
				rock = new Boulder(
						null,
						rockPool,
						ninjaController,
						settings,
						levelSchedule.getEntityX(rockSpec),
						levelSchedule.getEntityY(rockSpec),
						rockSpec.getRadius(),
						new Vector2(rockSpec.getSpeedx(), rockSpec.getSpeedy()),
						assets,
						player,
						navigator,
						effectGroup);
				break;
		}
		rockGroup.b(rock);
	}

	private void spawnDaruma(final LevelDaruma darumaSpec) {
		final DarumaActor daruma = new DarumaActor(settings,
				levelSchedule.getEntityX(darumaSpec),
				levelSchedule.getEntityY(darumaSpec),
				new Vector2(darumaSpec.getSpeedx(), darumaSpec.getSpeedy()),
				pack,
				assets);
		darumaGroup.b(daruma);
	}

	private void collectDarumas() {
		// Every overlap adds one entry and calls onDarumaCollected, so the listener hears about each
		// pickup, not only the last.
		for (DarumaActor daruma : (SnapshotArray<DarumaActor>) (SnapshotArray) darumaGroup.D()) {
			if (Intersector.overlaps(daruma.getBounds(), ninja.getBounds())) {
				collectedPacks.add(pack);
				daruma.collect();
				// Only the first three pickups trigger a navigator message; later ones still grow
				// the list and notify the listener.
				if (collectedPacks.size == 1) {
					navigator.showOneCollected();
				} else if (collectedPacks.size == 2) {
					navigator.showTwoCollected();
				} else if (collectedPacks.size == 3) {
					navigator.showThreeCollected();
				}
				listener.onDarumaCollected(collectedPacks);
			}
		}
	}

	private void updateRocks(final float delta) {
		for (Boulder rock : (SnapshotArray<Boulder>) (SnapshotArray) rockGroup.D()) {
			// check collision with rock
			if (player.isShieldActive()) {
				// With the shield up, the shield's hit bounds decide contact, and a touching rock
				// is pushed away instead of harming the player.
				if (Intersector.overlaps(rock.getBounds(), hud.getHitBounds())) {
					Vector2 rockPos = new Vector2(rock.getBounds().x, rock.getBounds().y);
					// The direction runs from the hit bounds' corner to the rock's corner,
					// normalised and scaled by 10000 times delta. For example, a delta of 0.016
					// gives an impulse length of 160, further multiplied by speedScale while a
					// potion is active.
					Vector2 bounceDir = rockPos.sub(hud.getHitBounds().x, hud.getHitBounds().y).nor().scl(10000f * delta);
					if (player.isPotionActive())
						bounceDir.scl(PowerupManager.speedScale);
					rock.applyImpulse(bounceDir);
				}
			} else { // no shield
				// Without the shield, a hat absorbs one hit by exploding the rock. Otherwise the
				// ninja dies, and the level fails once.
				if (Intersector.overlaps(rock.getBounds(), ninja.getBounds())) {
					if (ninja.hasHat()) { // hat explodes rock
						rock.explodeWithCombo();
						ninja.useHat();
					} else { // player goes boom
						navigator.showPlayerHit();
						ninja.setState(BobState.DEAD);
						listener.onLevelFailed();
						// Returning stops checking the remaining rocks once the level has failed
						// in this frame.
						return;
					}
				}
			}

		}
	}

	public LevelConfig getConfig() {
		return config;
	}

	/**
	 * Forwards the new width and height, with true, to the stage, then gives the backdrop the
	 * stage's scale value.
	 */
	public void resize(int width, int height) {
		stage.h().a(width, height, true);
		backdrop.e(stage.getScale());
	}

}
