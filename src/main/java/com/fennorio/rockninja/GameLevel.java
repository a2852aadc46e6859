/*
 * Runs one round of play: the constructor builds the helpers, pools, particle effects and actor
 * groups, and each unpaused update call advances timers, powerups, combos and waves, then resolves
 * pickups and collisions. Collected DarumaActor items feed a ComboTracker, and when its
 * LevelResult is complete every rock on screen explodes for score. Falling powerups trigger
 * PowerupManager.activate, and a rock overlapping the ninja is pushed off by the shield, costs a
 * hat, or ends the game. Events leave through GameListener2 and AchievementManager.
 */
package com.fennorio.rockninja;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.f.a.a.a;
import com.badlogic.gdx.f.a.b.g;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.SnapshotArray;
import com.fennorio.rockninja.achievements.AchievementManager;
import com.fennorio.rockninja.achievements.AchievementType;
import com.fennorio.rockninja.achievements.Rank;
import com.fennorio.rockninja.actors.Backdrop;
import com.fennorio.rockninja.actors.BobState;
import com.fennorio.rockninja.actors.Boulder;
import com.fennorio.rockninja.actors.Cloud;
import com.fennorio.rockninja.actors.DarumaColor;
import com.fennorio.rockninja.actors.DarumaActor;
import com.fennorio.rockninja.actors.FallingPowerup;
import com.fennorio.rockninja.actors.MovingActor;
import com.fennorio.rockninja.actors.PlayerActor;
import com.fennorio.rockninja.actors.PowerupFactory;
import com.fennorio.rockninja.actors.Clouds;
import com.fennorio.rockninja.actors.ShieldHud;
import com.fennorio.rockninja.actors.VolcanoSmoke;
import com.fennorio.rockninja.actors.WarningSprite;
import com.fennorio.rockninja.control.ControlMode;
import com.fennorio.rockninja.control.TiltTouchInput;
import com.fennorio.rockninja.model.LevelResult;
import com.fennorio.rockninja.model.PowerUpType;
import com.fennorio.rockninja.pooling.RockPool;
import com.fennorio.rockninja.pooling.EffectPool;

public class GameLevel implements Disposable {

	/**
	 * These fields have no access modifier because RockPool.createRock reads gameContext,
	 * screenSize, player, dustPool, effects, physicsSettings, physicsWorld, explosionGroup and
	 * achievements when it builds each Boulder.
	 */
	final GameAssets gameContext;
	final Difficulty screenSize;
	final PowerupManager player;

    /**
     * Written fully qualified to tell this package's RockPool, which pools Boulders, from the
     * imported pooling.RockPool held in effects.
     */
    final com.fennorio.rockninja.RockPool rockPool;
    final EffectPool dustPool;
    final RockPool effects;
    /**
     * A PhysicsSettings built from screenSize; the same instance goes to every DarumaActor and
     * Boulder.
     */
    final Level physicsSettings;

    final ComboMeter physicsWorld;
    final PowerupFactory hud;

    /**
     * Receives addScore in checkCollectedItems and gives the record check and score at game over;
     * its listeners are registered in the constructor.
     */
    private final Assets scheduler;
    /**
     * Holds the potion stock that usePotion draws from.
     */
    private final PotionCounter scoring;
    /**
     * Turns each collected DarumaColor into a LevelResult and keeps the history sent to
     * onTargetsChanged.
     */
    private final ComboTracker updateSystem;
    private final GamePrefs difficulty;
    private final Backdrop backdrop;
    private final GameStage stage; //container of all the actors

    /** Feather particle effects */ 
    private ParticleEffect feathersParticles;

    /**Star particle effects */
	private ParticleEffect starsParticles;

    /**Pool of feather particle effects */
    private final ParticleEffectPool particleEmitter;

	final PlayerActor ninja; //the player
	/**
	 * While the shield is active, its getHitBounds is tested against rocks instead of the ninja's
	 * bounds.
	 */
	private final ShieldHud targetZone;

	/** Stores the walls */
	private final Group wallGroup;
	/** Stores the platforms */
	private final Group platformGroup;

	/** Stores the rocks falling from the sky*/
	final Group rockGroup;

    /** Stores the items falling from the sky*/
	final Group fallingItemGroup;

    /**
     * Holds the WarningSprite actors from spawnWarnings; checkCollisions explodes any rock that
     * overlaps one.
     */
    private final Group warningGroup;

    /** Stores the power ups  falling from the sky*/
	final Group powerupGroup;

    /** temp holder for explosion effects */
	final Group explosionGroup;

    /** temp holder for actor effects */
	private final Group effectGroup;

	private final GameListener2 listener;
	final AchievementManager achievements;

	/** Game timer */
	private final Accumulator gameTimer;
	/**
	 * Driven by updateWaves with a time step that shrinks while the potion is active.
	 */
	private final EnemySpawner waveSpawner;

	/**
	 * Computed once when the class loads, so Gdx.graphics must exist by then, and onResize does
	 * not update it; a 1600-pixel-wide screen gives 2.0.
	 */
	public static float screenScale = Gdx.graphics.getWidth() / 800f;

	public GameLevel(final GameListener2 listener, final GameAssets gameContext, final GamePrefs difficulty,
			final ComboMeter physicsWorld, final AchievementManager achievements, final PotionCounter scoring, final HatInventory hatInventory,
			final TiltTouchInput input, final SpriteBatch spriteBatch, final Difficulty screenSize) {
		this.listener = listener;
		this.gameContext = gameContext;
		this.difficulty = difficulty;
		this.achievements = achievements;
		this.physicsWorld = physicsWorld;
		this.screenSize = screenSize;
		physicsSettings = new PhysicsSettings(this.screenSize);

		scheduler = new Assets(difficulty, this.screenSize);
		// Listeners on scheduler: score forwarding, the rank listener chosen by
		// createStartingTarget, and SteadyHandsListener only in tilt mode.
		scheduler.addListener(new ScoreForwarder(this, listener));
		scheduler.addListener(createStartingTarget(this.screenSize));
        if (input.getMode() == ControlMode.TILT) {
            //Only add tilt achievement if tilt mode is active.
            scheduler.addListener(new SteadyHandsListener(this, achievements));
        }
		gameTimer = new Accumulator();

		player = new PowerupManager(new PowerupForwarder(this, listener), physicsWorld, difficulty, this.screenSize);
		this.scoring = scoring;
		hud = new PowerupFactory(gameContext, this.screenSize.getGravity());

		updateSystem = new ComboTracker(new ComboAchievementListener(this, achievements), scheduler);

		// Shares gameTimer, the same timer that update and updateTimers advance.
		waveSpawner = new EnemySpawner(new SpawnAchievementListener(this, achievements), this.screenSize, gameTimer, this);

		stage = new GameStage(spriteBatch);

		final g background = new g(gameContext.getBackground());
		background.a(0, 0);
		background.c(background.m() / gameContext.getUiScale(), background.n()
				/ gameContext.getUiScale());

		final g grass = new g(gameContext.getGrass());
		grass.a(0, 0);
		grass.c(grass.m() / gameContext.getUiScale(), grass.n() / gameContext.getUiScale());

		final VolcanoSmoke volcano = new VolcanoSmoke(gameContext.getVolcanoSmoke());
		volcano.c(volcano.m() / gameContext.getUiScale(), volcano.n()
				/ gameContext.getUiScale());
		volcano.a(147f, 368f);

		backdrop = new Backdrop(gameContext.getOverlayRegion());
		backdrop.a(0, 0);
        backdrop.d(stage.i());

        final Clouds scenery = new Clouds(gameContext);
		final MovingActor wall1 = scenery.getCloud1();
		final MovingActor wall2 = scenery.getCloud2();
		final MovingActor wall3 = scenery.getCloud3();
		final MovingActor plantform1 = scenery.getCloud4();
		final MovingActor plantform2 = scenery.getCloud5();

		// rockPool is built before dustPool and effects; this works because RockPool reads those
		// fields only when it builds a rock, not when the pool is constructed.
		rockPool = new com.fennorio.rockninja.RockPool(this);
		dustPool = new EffectPool(gameContext.getSmoke(), 8);
		effects = new RockPool(gameContext.getRockShatter(), physicsSettings, player);

		 //Feather particle effects
        feathersParticles = new ParticleEffect();
        feathersParticles.a(Gdx.files.internal("data/particle/feathers.p"),
                gameContext.getParticleImages());

        //Star particle effects
        starsParticles = new ParticleEffect();
        starsParticles.a(Gdx.files.internal("data/particle/stars.p"),
		        gameContext.getParticleImages());

		// Uses feathersParticles as its template, creates none up front and keeps at most 10 free;
		// each raven Cloud from applyPowerups gets this pool.
		particleEmitter = new ParticleEffectPool(feathersParticles, 0, 10);

		// consumeHat is called once per level, here; starsParticles goes to the player actor.
		ninja = new PlayerActor(gameContext, input, gameTimer, player,
				difficulty.getActiveNinja(), hatInventory.consumeHat(), starsParticles, 500f);
		targetZone = new ShieldHud(gameContext.getShield(), ninja, player);

		wallGroup = new Group();
		platformGroup = new Group();
		rockGroup = new Group();
		fallingItemGroup = new Group();
        warningGroup = new Group();
		powerupGroup = new Group();
		explosionGroup = new Group();
		effectGroup = new Group();



		wallGroup.b(wall1);
		wallGroup.b(wall2);
		wallGroup.b(wall3);

		platformGroup.b(plantform1);
		platformGroup.b(plantform2);

		// Layers
		stage.b(backdrop);
		stage.b(platformGroup);
		stage.b(volcano);
		stage.b(background);

		stage.b(wallGroup);
		stage.b(explosionGroup);
		stage.b(rockGroup);
		stage.b(effectGroup);
		stage.b(warningGroup);
		stage.b(powerupGroup);
		stage.b(fallingItemGroup);

		stage.b(ninja);
		stage.b(targetZone);

        stage.b(grass);
	}

	/**
	 * Picks the rank awards starting at the lowest ready rank, so when NOVICE is ready, the score
	 * awards novice, veteran and master in that order.
	 */
	private CountListener createStartingTarget(final Difficulty difficulty) {
		final AchievementType novice = AchievementType.find(difficulty, Rank.NOVICE);
		final AchievementType veteran = AchievementType.find(difficulty, Rank.VETERAN);
		final AchievementType master = AchievementType.find(difficulty, Rank.MASTER);
		CountListener listener = null;
		// Ranks are checked from lowest up, so the first ready rank decides the listener; if none
		// is ready the method returns null.
		if (achievements.isReady(difficulty, Rank.NOVICE)) {
			listener = new TieredAchievementListener(this, novice, difficulty, veteran, master);
		} else if (achievements.isReady(difficulty, Rank.VETERAN)) {
			listener = new VeteranMasterListener(this, veteran, difficulty, master);
		} else if (achievements.isReady(difficulty, Rank.MASTER)) {
			listener = new MasterListener(this, master, difficulty);
		}
		return listener;
	}

	/**
	 * The horizontal timer moves even while paused, but all game logic is skipped. Pickups and
	 * powerups are handled before rock collisions, so collisions see any activate call made in the
	 * same frame.
	 */
	public void update(float delta, boolean paused) {
		gameTimer.addHorizontal(delta);

		if (!paused) {
			updateTimerStack(delta);
			updatePhysics(delta);
			updateSpawner(delta);
			updateWaves(delta);
			spawnWarnings(delta);

			checkCollectedItems();
			applyPowerups();
			checkCollisions(delta);
		}

		stage.b();
	}

	/**
	 * update never advances the vertical channel of gameTimer; it moves only through this method.
	 */
	public void updateTimers(float delta) {
		gameTimer.addVertical(delta);
		stage.a();
	}

	/**
	 * @return Number of potions left, or -1 if none could be used
	 */
	public int usePotion() {
		// A return of 0 still means a potion was used; only -1 means none was, and then neither
		// the powerup nor the listener is triggered.
		if (scoring.usePotion()) {
			player.activate(PowerUpType.POTION);
			listener.onPowerupCollected(PowerUpType.POTION);
			return scoring.getPotionCount();
		} else {
			return -1;
		}
	}

	private void updateSpawner(float delta) {
		updateSystem.update(delta);
	}

	private void updateWaves(float delta) {
		// With a speedScale of 2, a 0.016 s frame advances the waves by 0.008 s while the potion
		// is active.
		float verticalDelta = (player.isPotionActive()) ? delta / PowerupManager.speedScale : delta;
		waveSpawner.update(verticalDelta);
	}

	/**
	 * Starts at x = -rockWidth / uiScale * 2 and y 400, moving right at 60 to 120 and vertically
	 * at -40 to 40; rockWidth 64 with uiScale 2 gives a start x of -64.
	 */
	DarumaActor createFallingObject(DarumaColor type) {
		float rockWidth = gameContext.getDaruma(type).f();
		DarumaActor obj = new DarumaActor(physicsSettings,
				-rockWidth / gameContext.getUiScale() * 2f, 400, new Vector2(MathUtils.random(60f,
						120f), MathUtils.random(-40f, 40f)), type, gameContext);

		return obj;
	}

	private void spawnWarnings(float delta) {
		// Runs each unpaused frame; every frame in which canThrowRaven is true adds one sprite
		// moving left at 100 and one moving right at 120.
		if (player.canThrowRaven()) {
			Actor leftWarning = createWarningSprite(0f, new Vector2(-100, 0));
			Actor rightWarning = createWarningSprite(ninja.m(), new Vector2(120, 0));
			warningGroup.b(leftWarning);
			warningGroup.b(rightWarning);
		}
	}
	private Actor createWarningSprite(float xOffset, Vector2 velocity) {
		final WarningSprite warning = new WarningSprite(gameContext.getShuriken(),
				ninja.k() + xOffset, ninja.l() + ninja.t(), velocity);

        // spin and rise together, then remove itself
        warning.a(a.a(a.b(a.a(-360f, 1f), a.b(0f, stage.j(), 1f)), a.a()));
		return warning;
	}

	private void updateTimerStack(float delta) {
		scheduler.update(delta);
	}

	/**
	 * Both PowerupManager steps use the unscaled delta, unlike updateWaves.
	 */
	private void updatePhysics(float delta) {
		player.update(delta);
		player.updateRecharges(delta);
	}

	private void checkCollectedItems() {
		// The unchecked cast requires fallingItemGroup to hold only DarumaActor instances.
		for (final DarumaActor item : (SnapshotArray<DarumaActor>) (SnapshotArray) fallingItemGroup.D()) {
			// Each item is tested against the ninja on its own, so several items collected in one
			// frame each add their color in turn.
			if (Intersector
					.overlaps(item.getBounds(), ninja
							.getBounds())) {
				// The color is recorded before the listener is told, so onTargetsChanged receives
				// a history that already holds it.
				final LevelResult result = updateSystem.addColor(item.getColor());
				listener.onRockHit(item.getColor());

				listener.onTargetsChanged(updateSystem.getHistory());

				// A completed set calls both scored() and the cleared() branch below.
				if (result.isComplete()) {
					physicsWorld.scored();
				}
				item.a();
				if (result.isWrong()) {
					physicsWorld.wrongColor();
				} else if (result.isProgress()) {
					physicsWorld.progressed();
				} else if (result.isComplete()) {
					physicsWorld.cleared();
					// Every rock now on screen counts toward the clear. The score is rock count
					// times multiplier, so 5 rocks at multiplier 3 add 15, and each rock gets its
					// own label at its position before it explodes.
					final SnapshotArray decals = rockGroup.D();
					scheduler.addScore(decals.size * result.getMultiplier());
					// begin and end bracket the loop so the SnapshotArray stays stable if
					// explodeWithCombo changes rockGroup during iteration; each begin needs its
					// end, even with zero rocks.
					final Object[] data = decals.begin();
					final int n = decals.size;
					for (int i = 0; i < n; i++) {
						final Boulder actor = (Boulder) data[i];

						final com.badlogic.gdx.f.a.b.h linkedDecal = ScoreLabels.create(item.getColor(), result.getMultiplier(),
								gameContext);
						linkedDecal.a(actor.k(), actor.l());
						stage.b(linkedDecal);
						linkedDecal.a(createFadeAnimation());

						actor.explodeWithCombo();
					}
					decals.end();
				}
			}
		}
	}

	/**
	 * Each overlapping powerup is handled by its type and then power.a() is called. Only POTION
	 * also notifies the listener, and RAVEN is the one case without player.activate.
	 */
	private void applyPowerups() {
		for (final FallingPowerup power : (SnapshotArray<FallingPowerup>) (SnapshotArray) powerupGroup.D()) {
			if (Intersector
					.overlaps(power.getBounds(), ninja
							.getBounds())) {
				Gdx.app.log("Powerup", "Powerup!!!! Type: " + power.getType());
				switch (power.getType()) {
				case POTION:
					player.activate(power.getType());
					listener.onPowerupCollected(PowerUpType.POTION);
					break;
				case SHIELD:
					player.activate(power.getType());
					break;

				case ROCK_SHRINK:
					player.activate(power.getType());

					// Rocks present at pickup shrink here; later spawns shrink while it is active.
					SnapshotArray decals = rockGroup.D();
					Object[] data = decals.begin();
					int n = decals.size;
					for (int i = 0; i < n; i++) {
						Boulder actor = (Boulder) data[i];
						actor.jiggle();
					}
					decals.end();
					break;
				case SHURIKEN:
					player.activate(power.getType());
					break;
				case RAVEN:
					Cloud raven = new Cloud(gameContext,   gameTimer, particleEmitter);
					effectGroup.b(raven);

					// The raven is placed in effectGroup, which checkCollisions scans to explode
					// with combo any rock overlapping one of its members.
					physicsWorld.ravenSummoned();
					break;
				}
				power.a();
			}
		}
	}

	/**
	 * Moves the label up while fading it out, then removes it.
	 */
	private SequenceAction createFadeAnimation() {
		return a.a(
				a.b(a.b(0,  40f, 1.5f, Interpolation.linear),
						a.a(a.c(0.5f), a.a(1f))), a.a());
	}

	/**
	 * Tests each rock against effects, then warning sprites, then either the shield zone or the
	 * ninja.
	 */
	private void checkCollisions(float delta) {
		for (final Boulder rock : (SnapshotArray<Boulder>) (SnapshotArray) rockGroup.D()) {
			if (effectGroup.E()) {
				for (MovingActor effect : (SnapshotArray<MovingActor>) (SnapshotArray) effectGroup.D()) {
					if (
							Intersector.overlaps(
									rock.getBounds(), effect.getBounds())) {
						rock.explodeWithCombo();
					}
				}
			}

			if (warningGroup.E()) {
				for (WarningSprite warning : (SnapshotArray<WarningSprite>) (SnapshotArray) warningGroup.D()) {
					if (Intersector.overlaps(rock.getBounds(),
							warning.getBounds())) {
						rock.explodeWithCombo();
                        warning.d();
						warning.a();

					}
				}
			}

			// With the shield active, a rock is pushed away and never tested against the ninja.
			if (player.isShieldActive()) {
                if (Intersector.overlaps(rock.getBounds(),
						targetZone.getHitBounds())) {
					// The push points from the hit zone's x,y corner to the rock's and is
					// normalised and scaled by 10000 * delta; at delta 0.016 its length is 160,
					// then it is multiplied by speedScale if the potion is active.
					Vector2 movement = new Vector2(rock.getBounds().x, rock.getBounds().y).sub(targetZone.getHitBounds().x,
							targetZone.getHitBounds().y).nor().scl(10000 * delta);
					if (player.isPotionActive()) {
						movement.scl(PowerupManager.speedScale);
					}

					rock.applyImpulse(movement);
				}
			} else {
				if (Intersector.overlaps(rock.getBounds(),
						ninja.getBounds())) {
					// A hat takes one hit: the rock still explodes with combo and play continues.
					if (ninja.hasHat()) {
						rock.explodeWithCombo();
						ninja.useHat();
					} else {
						// Without a hat, the rock explodes without combo and the player is marked
						// dead. newRecord is taken before the score and high score for screenSize
						// are passed to the listener.
						rock.explode();
						physicsWorld.died();

						ninja.setState(BobState.DEAD);
						player.setDead();
						boolean newRecord = scheduler.checkNewRecord();
						achievements.onGameOver();
						listener.onGameOver(newRecord, scheduler.getScore(), difficulty.getHighscore(screenSize));
						// Stops at the first fatal hit, so no later rock is processed this frame.
						return;

					}
				}
			}

		}
	}

	public PowerupManager getPlayer() {
		return player;
	}
	
	/**
	 * @return Number of rocks on screen currently
	 */
	public int getRockCount() {
		return rockGroup.D().size;
	}

	@Override
	public void dispose() {
		wallGroup.f();
		platformGroup.f();
	}

	public void onResize(int width, int height) {
		stage.h().a(width, height, true);
		backdrop.e(stage.n());
	}
}
