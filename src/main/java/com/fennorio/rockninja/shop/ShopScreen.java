/*
 * Runs the shop as a full-screen screen: a header with a back button, the dojo image and the coin
 * balance, then a bar of five category tabs, then a content area holding one page at a time.
 * showCategory is the single route from tab clicks, the initial build and the "Get Coins!" button:
 * it calls d(false) on every tab, d(true) on the chosen one, and hands a freshly built page to the
 * PopupMessage. Cards get this screen and call back into it. PurchaseAction subclasses apply a
 * bought item to the profile, potion counter or hat inventory, and coin packs go through the
 * ItemSource and then playCoinAnimation. ninjaRows is state shared between the ninjas page and
 * selectCharacter, and balanceLabel only exists once createContent has run.
 */
package com.fennorio.rockninja.shop;

import com.badlogic.gdx.f.a.b.a;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.fennorio.rockninja.ComboMeter;
import com.fennorio.rockninja.GameAssets;
import com.fennorio.rockninja.GamePrefs;
import com.fennorio.rockninja.GameStage;
import com.fennorio.rockninja.HatInventory;
import com.fennorio.rockninja.PotionCounter;
import com.fennorio.rockninja.Skin;
import com.fennorio.rockninja.events.ItemListener;
import com.fennorio.rockninja.events.ItemSource;
import com.fennorio.rockninja.events.ShopListener;
import com.fennorio.rockninja.levels.PackType;
import com.fennorio.rockninja.model.CoinPack;
import com.fennorio.rockninja.model.HatType;
import com.fennorio.rockninja.model.NinjaCharacter;
import com.fennorio.rockninja.screen.PopupDialog;
import com.fennorio.rockninja.screen.SkippableScreen;
import com.fennorio.rockninja.screen.StageScreen;
import com.fennorio.rockninja.screen.Transition;
import com.fennorio.rockninja.screen.TransitionScreen;

import java.text.DecimalFormat;

public class ShopScreen extends SkippableScreen {

	/**
	 * Passed to the superclass and also kept here: the back button calls its onShow, and buying
	 * the red pack calls its onLevelSelected.
	 */
	final ShopScreen2 screenManager;
	final GameAssets assets;
	final GamePrefs playerProfile;
	final ComboMeter soundManager;
	final PotionCounter potionInventory;
	final HatInventory hatManager;
	final ItemSource purchaseManager;
	final ShopListener tracker;

	final LabelStyle balanceStyle;
	final LabelStyle labelStyle;
	final LabelStyle unlockStyle;
	final LabelStyle upgradeStyle;
	final LabelStyle extraStyle;
	final LabelStyle descriptionStyle;
	/**
	 * Holds the page of the current category; each showCategory call replaces its content with a
	 * newly built Table.
	 */
	private final PopupMessage contentSwitcher;
	/**
	 * Not final because it is created in buildBalanceRow during createContent; playCoinAnimation
	 * attaches its counter to it, so it must not run before createContent.
	 */
	private Label balanceLabel;
	/**
	 * Popup offering a jump to the coins tab; refreshDialog opens it and hide() closes it before
	 * the shop itself.
	 */
	private final TransitionScreen notEnoughCoinsDialog;
	private final a powerupsTab;
	private final a itemsTab;
	private final a ninjasTab;
	private final a extrasTab;
	private final a coinsTab;
	/**
	 * Ninja cards of the current ninjas page, in display order; createContent clears it,
	 * buildNinjasPage fills it and selectCharacter walks it.
	 */
	private final Array<StateShopCard> ninjaRows;
	/**
	 * Groups thousands and drops decimals; in an English locale 25000 formats as "25,000".
	 */
	final DecimalFormat coinFormat;
	
	/**
	 * Tint applied as the background of the whole shop table in createContent.
	 */
	private static final Color headerColor = new Color(0, .27f, .6f, 1f);
	final static Color unlockedColor = new Color(.55f, .79f, 1f, 1f);

	/**
	 * Only stores collaborators and builds styles, the dialog and the five tabs with their
	 * listeners; no page is built until createContent calls showCategory.
	 */
	public ShopScreen(GameAssets assets, GamePrefs playerProfile, ComboMeter soundManager,
			PotionCounter potionInventory, HatInventory hatInventory, ItemSource purchaseManager,
			ShopListener tracker, GameStage stage, ShopScreen2 shopScreen, Transition showAnimation,
			Transition hideAnimation) {
		super(stage,
				shopScreen,
				false,
				assets.getTintedOverlay(Skin.tintOverlay),
				false,
				showAnimation,
				hideAnimation,
				true);
		this.screenManager = shopScreen;
		this.assets = assets;
		this.playerProfile = playerProfile;
		this.soundManager = soundManager;
		this.potionInventory = potionInventory;
		this.hatManager = hatInventory;
		this.purchaseManager = purchaseManager;
		this.tracker = tracker;
		// Same font and colour as labelStyle, but a separate object, so the balance style can be
		// changed without touching the other labels.
		this.balanceStyle = new LabelStyle(assets.getFontElegant(), Color.WHITE);
		this.labelStyle = new LabelStyle(assets.getFontElegant(), Color.WHITE);
		this.unlockStyle = new LabelStyle(assets.getFontSmallGrob(), new Color(.39f, 1, 1, 1));
		this.upgradeStyle = new LabelStyle(assets.getFontSmallGrob(), Color.ORANGE);
		this.extraStyle = new LabelStyle(assets.getFontSmallGrob(), Color.GREEN);
		this.descriptionStyle = new LabelStyle(assets.getFontSmallGrob(), Color.WHITE);
		this.contentSwitcher = new PopupMessage(this, assets);

		// Anonymous StageScreen whose createShowAction override builds the popup content: a title
		// label and a "Get Coins!" button.
		notEnoughCoinsDialog = new StageScreen(stage, null, true, Transition.FADE_SLOW, Transition.FADE_FAST) {
			@Override
			protected PopupDialog createShowAction() {
				final PopupDialog popup = new PopupDialog(this, assets.getCloseWindow(), assets.getUiScale(), false);
				popup.T().a(10f, 0f, 10f, 0f);
				popup.c(300f, 180f);
				popup.a(assets.getBlackOverlay(Skin.blackOverlay));
				Label notEnoughCoinsLabel = new Label("Not Enough Coins", labelStyle);
				Label getMoreCoinsLabel = new Label("Get Coins!", labelStyle);
				a getMoreCoinsBtn = Skin.createTextButton(assets, Skin.buttonUp, Skin.buttonDown, Skin.buttonUp,
						getMoreCoinsLabel, 10f, null);
				// Inside the anonymous screen hide() resolves to the dialog's own hide, so only
				// the popup closes before the outer screen switches to the COINS tab.
				getMoreCoinsBtn.a(new ClickListener() {
					@Override
					public void b(InputEvent event, float x, float y) {
						soundManager.playClick();
						hide();
						showCategory(ShopCategory.COINS);
					}
				});
				popup.d(notEnoughCoinsLabel);
				popup.S();
				popup.d(getMoreCoinsBtn);

				return popup;
			}
		};

		this.powerupsTab = Skin.createTabButton(assets,
				new Label(ShopCategory.POWERUPS.getLabel(), labelStyle), 8f, null);
		this.itemsTab = Skin.createTabButton(assets,
				new Label(ShopCategory.ITEMS.getLabel(), labelStyle), 8f, null);
		this.ninjasTab = Skin.createTabButton(assets,
				new Label(ShopCategory.NINJAS.getLabel(), labelStyle), 8f, null);
		this.extrasTab = Skin.createTabButton(assets,
				new Label(ShopCategory.EXTRAS.getLabel(), labelStyle), 8f, null);
		this.coinsTab = Skin.createTabButton(assets,
				new Label(ShopCategory.COINS.getLabel(), labelStyle), 8f, null);

		// Each of the five tab listeners plays the click sound and then rebuilds the content
		// through showCategory for its own category.
		powerupsTab.a(new ClickListener() {
			@Override
			public void b(InputEvent event, float x, float y) {
				soundManager.playClick();
				showCategory(ShopCategory.POWERUPS);
			}
		});
		itemsTab.a(new ClickListener() {
			@Override
			public void b(InputEvent event, float x, float y) {
				soundManager.playClick();
				showCategory(ShopCategory.ITEMS);
			}
		});
		ninjasTab.a(new ClickListener() {
			@Override
			public void b(InputEvent event, float x, float y) {
				soundManager.playClick();
				showCategory(ShopCategory.NINJAS);
			}
		});
		extrasTab.a(new ClickListener() {
			@Override
			public void b(InputEvent event, float x, float y) {
				soundManager.playClick();
				showCategory(ShopCategory.EXTRAS);
			}
		});
		coinsTab.a(new ClickListener() {
			@Override
			public void b(InputEvent event, float x, float y) {
				soundManager.playClick();
				showCategory(ShopCategory.COINS);
			}
		});

		this.ninjaRows = new Array<StateShopCard>();
		this.coinFormat = new DecimalFormat("#,###,##0");
	}

	/**
	 * Back handling in three cases: while the dialog is animating the call is ignored; if the
	 * dialog is open, only the dialog closes; otherwise the shop itself is hidden. So one back
	 * press never closes both.
	 */
	@Override
	public void hide() {
		if (!notEnoughCoinsDialog.isAnimating()) {
			if (notEnoughCoinsDialog.isShown()) {
				notEnoughCoinsDialog.hide();
			} else {
				super.hide();
			}
		}
	}

	@Override
	protected Table createContent() {
		// Cleared first so that rebuilding the shop does not keep ninja cards from an earlier
		// build, which selectCharacter would otherwise still update.
		ninjaRows.clear();

		Table main = new Table();
		Image dojoImg = new Image(assets.getDojoTheDojo());
		a backButton = Skin.createIconButton(assets, assets.getDojoBackArrow(), assets.getUiScale(), null);
		backButton.a(new ClickListener() {
			@Override
			public void b(InputEvent event, float x, float y) {
				soundManager.playClick();
				screenManager.onShow();
			}
		});
		// Every build of the content starts on the POWERUPS tab, whichever tab was open before.
		showCategory(ShopCategory.POWERUPS);
		Table categoryBar = new Table();
		categoryBar.T().a(5f, 0f, 5f, 0f);
		categoryBar.d(powerupsTab).a(170f, 60f).f();
		categoryBar.S();
		categoryBar.d(itemsTab).a(170f, 60f).f();
		categoryBar.S();
		categoryBar.d(ninjasTab).a(170f, 60f).f();
		categoryBar.S();
		categoryBar.d(extrasTab).a(170f, 60f).f();
		categoryBar.S();
		categoryBar.d(coinsTab).a(170f, 60f).f();
		categoryBar.S();
		categoryBar.R().j();

		// This local shadows the balanceLabel field; it is the whole row, while the field is set
		// inside buildBalanceRow.
		Table balanceLabel = buildBalanceRow();

		main.j(0f);
		main.T().c(5f);
		main.d(backButton).g();
		main.d(dojoImg).a(dojoImg.m() / assets.getUiScale(), dojoImg.n() / assets.getUiScale()).g()
				.j();
		main.d(balanceLabel);
		main.S();

		main.d(categoryBar).a();
		main.d(contentSwitcher.getActor()).b(2).k().g(0f).f(0f);
		main.a(assets.getTintedOverlay(headerColor));
		main.c(800f, stage.getScale());

		return main;
	}

	/**
	 * The balance text starts as the raw coin count from String.valueOf, without coinFormat, so
	 * 12500 coins show as "12500" rather than "12,500".
	 */
	private Table buildBalanceRow() {
		Table row = new Table();
		Label youHave = new Label("You have:", labelStyle);
		balanceLabel = new Label(String.valueOf(playerProfile.getCoins()), balanceStyle);
		Image coinIcon = new Image(assets.getSmallCoin());
		row.T().c(2f);
		row.d(youHave).b(3).i().b(30f);
		row.S();
		row.R().j();
		row.d(balanceLabel).b(20f).f().i().g(1f).d(2f);
		row.d(coinIcon).a(coinIcon.m() / assets.getUiScale(), coinIcon.n() / assets.getUiScale())
				.h().i().d(4f);

		return row;
	}

	/**
	 * Builds one UpgradeCard per powerup from its CharacterId, its current count in the profile
	 * and its icon. The rows appear in the order they are added to the table (header, shield,
	 * shurikens, potion, shrink, raven), not the order they are constructed.
	 */
	private Table buildPowerupsPage() {
		final UpgradeCard shurikens = new UpgradeCard(this,
				CharacterId.SHURIKEN,
				playerProfile.getShurikenPowerups(),
				assets.getDojoShuriken());
		final UpgradeCard fires = new UpgradeCard(this,
				CharacterId.POTION,
				playerProfile.getPotionPowerups(),
				assets.getDojoPotionItem());
		final UpgradeCard shield = new UpgradeCard(this,
				CharacterId.SHIELD,
				playerProfile.getShieldPowerups(),
				assets.getDojoShield());
		final UpgradeCard layers = new UpgradeCard(this,
				CharacterId.RAVEN,
				playerProfile.getRavenPowerups(),
				assets.getDojoRaven());
		final UpgradeCard shrink = new UpgradeCard(this,
				CharacterId.SHRINK,
				playerProfile.getShrinkPowerups(),
				assets.getDojoShrink());
		Table unlockHeader = buildUnlockHeader();

		Table content = new Table();
		content.j(0f);
		content.T().c(5f);
		content.R().b(30f);
		content.S();
		content.d(unlockHeader).a(580f, 80f).c();
		content.S();
		content.d(shield.buildTable()).a(580f, 80f);
		content.S();
		content.d(shurikens.buildTable()).a(580f, 80f);
		content.S();
		content.d(fires.buildTable()).a(580f, 80f);
		content.S();
		content.d(shrink.buildTable()).a(580f, 80f);
		content.S();
		content.d(layers.buildTable()).a(580f, 80f);
		content.S();
		content.R().b(30f);
		return content;
	}

	/**
	 * Returns a new Table on every call, because a scene2d actor can have only one parent; the red
	 * pack page may need one at build time and another after purchase.
	 */
	final Table buildUnlockedLabel() {
		Table unlockedLabel = new Table();
		unlockedLabel.T().a(0f, 2f, 5f, 2f);
		unlockedLabel.d(new Label("Unlocked!", upgradeStyle)).b(14f);
		return unlockedLabel;
	}

	/**
	 * Works out each card's state from the profile. HIRO is never LOCKED: it is ACTIVE if chosen,
	 * else UNLOCKED. The others stay LOCKED unless unlocked in the profile. Example: BILL unlocked
	 * and active, the rest locked, gives HIRO UNLOCKED, BILL ACTIVE, HECTOR_6 and PACO LOCKED.
	 */
	private Table buildNinjasPage() {
		final CardState defState = CardState.UNLOCKED;
		CardState billState = CardState.LOCKED;
		CardState nerdState = CardState.LOCKED;
		CardState pacoState = CardState.LOCKED;

		NinjaCharacter activeCharacter = playerProfile.getActiveNinja();
		CardState hiroState = activeCharacter == NinjaCharacter.HIRO ? CardState.ACTIVE : defState;
		if (playerProfile.isNinjaUnlocked(NinjaCharacter.BILL)) {
			billState = activeCharacter == NinjaCharacter.BILL ? CardState.ACTIVE : CardState.UNLOCKED;
		}
		if (playerProfile.isNinjaUnlocked(NinjaCharacter.HECTOR_6)) {
			nerdState = activeCharacter == NinjaCharacter.HECTOR_6 ? CardState.ACTIVE : CardState.UNLOCKED;
		}
		if (playerProfile.isNinjaUnlocked(NinjaCharacter.PACO)) {
			pacoState = activeCharacter == NinjaCharacter.PACO ? CardState.ACTIVE : CardState.UNLOCKED;
		}

		final StateShopCard hiroCard = createNinjaRow(hiroState,
				NinjaCharacter.HIRO,
				ShopItem.NINJA_HIRO);
		ninjaRows.add(hiroCard);
		final StateShopCard billCard = createNinjaRow(billState,
				NinjaCharacter.BILL,
				ShopItem.NINJA_BILL);
		ninjaRows.add(billCard);
		final StateShopCard nerd1Card = createNinjaRow(nerdState,
				NinjaCharacter.HECTOR_6,
				ShopItem.NINJA_HECTOR_6);
		ninjaRows.add(nerd1Card);

		final StateShopCard pacoCard = createNinjaRow(pacoState, NinjaCharacter.PACO, ShopItem.NINJA_PACO);
		ninjaRows.add(pacoCard);

		Table content = new Table();
		content.j(0f);
		content.T().c(5f);
		content.R().b(30f);
		content.S();
		content.d(hiroCard.buildTable()).a(580f, 80f);
		content.S();
		content.d(billCard.buildTable()).a(580f, 80f);
		content.S();
		content.d(nerd1Card.buildTable()).a(580f, 80f);
		content.S();
		content.d(pacoCard.buildTable()).a(580f, 80f);
		content.S();
		content.R().b(30f);
		return content;
	}

	/**
	 * Wires two paths into one card: the SelectionCallback for choosing a ninja already owned, and
	 * a PurchaseAction for buying one. After a purchase the ninja is unlocked first and then
	 * selected, so the bought ninja becomes active at once. The icon is the first frame of the
	 * hero animation.
	 */
	private StateShopCard createNinjaRow(CardState initialState,
			final NinjaCharacter character,
			ShopItem item) {
		StateShopCard ninjaCard = new StateShopCard(this,
				character,
				new TextureRegionDrawable(assets.getHeroEffect(character).getKeyFrame(0f)),
				item,
				initialState,
				new SelectionCallback() {
					@Override
					public void onSelect(NinjaCharacter chosen) {
						selectCharacter(chosen);
					}
				});
		ninjaCard.setListener(new PurchaseAction(this, item) {
			@Override
			protected void performPurchase() {
				playerProfile.unlockNinja(character);
				selectCharacter(character);
			}
		});
		return ninjaCard;
	}

	// Marks the chosen ninja as active and every other unlocked ninja as selectable
	private void selectCharacter(NinjaCharacter chosen) {
		// Rows still locked are left unchanged, and the profile's active ninja is written only
		// after the cards are updated.
		for (StateShopCard row : ninjaRows) {
			if (row.getUnlockable() == chosen) {
				row.showSelectedState();
			} else if (playerProfile.isNinjaUnlocked(row.getUnlockable())) {
				row.showSelectableState();
			}
		}
		playerProfile.setActiveNinja(chosen);
	}

	/**
	 * Reads the unlock flag when the page is built, so an already bought pack shows the unlocked
	 * label straight away. A purchase sets the flag, swaps in the label and then hands RED_PACK to
	 * the screen manager.
	 */
	private Table buildRedPackPage() {
		final ShopCard redPackCard = new ShopCard(this,
				assets.getDojoDarumaRed(),
				ShopItem.RED_PACK_UNLOCK,
				null,
				true);
		Table pagePanel = new Table();
		pagePanel.j(0f);
		pagePanel.T().c(5f);
		pagePanel.d(redPackCard.buildTable()).a(580f, 80f);
		pagePanel.S();
		pagePanel.R().b(30f);
		if (playerProfile.isRedPackUnlocked()) {
			redPackCard.show(buildUnlockedLabel(), null);
		}
		redPackCard.setListener(new PurchaseAction(this, ShopItem.RED_PACK_UNLOCK) {
			@Override
			protected void performPurchase() {
				playerProfile.setRedPackUnlocked(true);
				redPackCard.show(buildUnlockedLabel(), null);
				screenManager.onLevelSelected(PackType.RED_PACK);
			}
		});
		return pagePanel;
	}

	/**
	 * Uses the strings returned by getItemName as the card descriptions. If the store is
	 * unavailable, or any of the four strings is null, the page gets no pack cards at all rather
	 * than a partial list.
	 */
	private Table buildCoinPacksPage() {
		final String packOnePrice = purchaseManager.getItemName(CoinPack.COIN_PACK);
		final String packTwoPrice = purchaseManager.getItemName(CoinPack.COIN_MEGA_PACK);
		final String packThreePrice = purchaseManager.getItemName(CoinPack.COIN_ULTRA_PACK);
		final String packFourPrice = purchaseManager.getItemName(CoinPack.COIN_ULTIMATE_PACK);

		Table pagePanel = new Table();
		pagePanel.j(0f);
		pagePanel.T().c(5f);

		boolean allPricesAvailable = packOnePrice != null && packTwoPrice != null && packThreePrice != null
				&& packFourPrice != null;
		if (!purchaseManager.isAvailable() || !allPricesAvailable) {
			pagePanel.R().a(580f, 80f);
		} else {
			final ShopCard packOneCard = createCoinPackCard(assets.getDojoCoinPack(),
					CoinPack.COIN_PACK,
					packOnePrice);
			final ShopCard packTwoCard = createCoinPackCard(assets.getDojoCoinMegaPack(),
					CoinPack.COIN_MEGA_PACK,
					packTwoPrice);
			final ShopCard packThreeCard = createCoinPackCard(assets.getDojoCoinUltraPack(),
					CoinPack.COIN_ULTRA_PACK,
					packThreePrice);
			final ShopCard packFourCard = createCoinPackCard(assets.getDojoCoinUltimatePack(),
					CoinPack.COIN_ULTIMATE_PACK,
					packFourPrice);

			pagePanel.R().b(30f);
			pagePanel.S();
			pagePanel.d(packOneCard.buildTable()).a(580f, 80f);
			pagePanel.S();
			pagePanel.d(packTwoCard.buildTable()).a(580f, 80f);
			pagePanel.S();
			pagePanel.d(packThreeCard.buildTable()).a(580f, 80f);
			pagePanel.S();
			pagePanel.d(packFourCard.buildTable()).a(580f, 80f);
			pagePanel.S();
			pagePanel.R().b(30f);
		}

		return pagePanel;
	}

	/**
	 * Builds a new page on every call, so card states always reflect the current profile and
	 * inventories; the previous page's cards are dropped with it.
	 */
	public void showCategory(ShopCategory category) {
		powerupsTab.d(false);
		itemsTab.d(false);
		ninjasTab.d(false);
		extrasTab.d(false);
		coinsTab.d(false);
		switch (category) {
		case POWERUPS:
			powerupsTab.d(true);
			contentSwitcher.setContent(buildPowerupsPage());
			break;
		case ITEMS:
			itemsTab.d(true);
			contentSwitcher.setContent(buildPotionsPage());
			break;
		case NINJAS:
			ninjasTab.d(true);
			contentSwitcher.setContent(buildNinjasPage());
			break;
		case EXTRAS:
			extrasTab.d(true);
			contentSwitcher.setContent(buildRedPackPage());
			break;
		case COINS:
			coinsTab.d(true);
			contentSwitcher.setContent(buildCoinPacksPage());
			break;
		default:
			break;
		}
	}

	/**
	 * The subtitle combines the formatted coin amount with fixed text, e.g. a 25000-coin pack
	 * reads "25,000 coins + Remove Ads!". Clicking binds the pack to the ItemSource; the
	 * ItemListener's own pack parameter shadows this one, so the animated amount comes from the
	 * pack the listener is given.
	 */
	private ShopCard createCoinPackCard(Drawable btnTex, final CoinPack pack, String desc) {
		final ShopCard card = new ShopCard(this,
				btnTex,
				pack.getDisplayName(),
				coinFormat.format(pack.getCoins()) + " coins + Remove Ads!",
				desc,
				null,
				false);
		card.setListener(new Executable() {
			@Override
			public void execute() {
				purchaseManager.bindItem(pack, new ItemListener() {
					@Override
					public void onItemClicked(CoinPack pack) {
						playCoinAnimation(pack.getCoins(), true);
					}
				});
			}
		});
		return card;
	}

	/**
	 * Both potion purchases update the single-potion card, since the 10-pack card is built with a
	 * null count. addPotions returns the new total, so 3 potions plus a pack shows 13. The hat
	 * cards re-read their counts from the inventory after addHat.
	 */
	private Table buildPotionsPage() {
		final ShopCard potionCard = new ShopCard(this,
				assets.getDojoPotionItem(),
				ShopItem.POTION,
				potionInventory.getPotionCount(),
				true);
		potionCard.setListener(new PurchaseAction(this, ShopItem.POTION) {
			@Override
			protected void performPurchase() {
				int newCount = potionInventory.addPotions(1);
				potionCard.showRemaining(newCount);
			}
		});
		final ShopCard potionPackCard = new ShopCard(this,
				assets.getDojoPotionsPack(),
				ShopItem.POTION_10_PACK,
				null,
				true);
		potionPackCard.setListener(new PurchaseAction(this, ShopItem.POTION_10_PACK) {
			@Override
			protected void performPurchase() {
				int newCount = potionInventory.addPotions(10);
				potionCard.showRemaining(newCount);
			}
		});
		final ShopCard peasantHatCard = new ShopCard(this,
				assets.getDojoPeasantHat(),
				ShopItem.HAT_PEASANT,
				hatManager.getHatCount(HatType.PEASANT_HAT),
				true);
		peasantHatCard.setListener(new PurchaseAction(this, ShopItem.HAT_PEASANT) {
			@Override
			protected void performPurchase() {
				hatManager.addHat(HatType.PEASANT_HAT);
				peasantHatCard.showRemaining(hatManager.getHatCount(HatType.PEASANT_HAT));
			}
		});
		final ShopCard ninjaHatCard = new ShopCard(this,
				assets.getDojoNinjaHat(),
				ShopItem.HAT_NINJA,
				hatManager.getHatCount(HatType.NINJA_HAT),
				true);
		ninjaHatCard.setListener(new PurchaseAction(this, ShopItem.HAT_NINJA) {
			@Override
			protected void performPurchase() {
				hatManager.addHat(HatType.NINJA_HAT);
				ninjaHatCard.showRemaining(hatManager.getHatCount(HatType.NINJA_HAT));
			}
		});

		Table pagePanel = new Table();
		pagePanel.j(0f);
		pagePanel.T().c(5f);
		pagePanel.R().b(30f);
		pagePanel.S();
		pagePanel.d(potionCard.buildTable()).a(580f, 80f).c();
		pagePanel.S();
		pagePanel.d(potionPackCard.buildTable()).a(580f, 80f).c();
		pagePanel.S();
		pagePanel.d(peasantHatCard.buildTable()).a(580f, 80f).c();
		pagePanel.S();
		pagePanel.d(ninjaHatCard.buildTable()).a(580f, 80f).c();
		pagePanel.S();
		pagePanel.R().b(30f);

		return pagePanel;
	}

	/**
	 * Two-line key above the powerups: the cyan "Unlock" and orange "Upgrade" words match the
	 * styles used elsewhere, each followed by white explanatory text.
	 */
	private Table buildUnlockHeader() {
		Table header = new Table();
		Label upgrade1Label = new Label("Unlock", unlockStyle);
		Label upgrade2Label = new Label(" Powerups to drop during game",
				descriptionStyle);

		Label upgrade3Label = new Label("Upgrade", upgradeStyle);
		Label upgrade4Label = new Label(" Powerups to increase drop rate",
				descriptionStyle);

		header.T().a(0f, 5f, 0f, 5f);
		header.a(assets.getSmallRoundedOverlay(Skin.tintOverlay));
		header.d(upgrade1Label).g();
		header.d(upgrade2Label).g().k();
		header.S();
		header.d(upgrade3Label).g();
		header.d(upgrade4Label).g().k();

		return header;
	}

	/**
	 * Counts from the profile's current coin total over half a second at a linear rate, driven as
	 * an action on balanceLabel. The coin sound plays on every call; playSoundFx is only passed on
	 * to the counter.
	 */
	final void playCoinAnimation(int amount, boolean playSoundFx) {
		ScoreCounter counter = new ScoreCounter();
		counter.setDuration(.5f);

		counter.start(playerProfile.getCoins(), amount, playSoundFx);
		counter.setInterpolation(Interpolation.linear);
		balanceLabel.a(counter);
		soundManager.playCoinSound();
	}

	/**
	 * Package-visible, so other classes in this package can open the not-enough-coins popup.
	 */
	final void refreshDialog() {
		notEnoughCoinsDialog.show();
	}

}
