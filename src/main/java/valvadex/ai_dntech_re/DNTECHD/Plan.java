/*
 * Builds and runs a drawing screen in two phases: the constructor only records procedures,
 * globals, components and events in maps and lists, and $define later turns them into live objects
 * in that order. Each component is created by reflection inside its container, stored in the
 * public field of the same name, bound by name, then styled by a static init thunk that reaches
 * the form through the static current. Events reach the Component$Event methods through
 * dispatchEvent, which finds them by name in the form environment. The handlers share state only
 * through the g$ globals: the last canvas touch is the anchor for rooms, equipment, text and the
 * title block, and g$mode switches touches between lines, text and the eraser.
 */
package valvadex.ai_dntech_re.DNTECHD;

import android.graphics.Color;
import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.VerticalArrangement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import co.dorlerio.enhance.EnhanceConnector;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The screen Plan: a floor plan sketched on the canvas Cadre1. Every procedure is a ModuleMethod
 * of the frame, which routes it by selector: the helpers and event handlers are bound in the form
 * environment under their names, the globals and components are created by $define from the
 * lists that the constructor fills, and each component's properties are set by its init thunk.
 */
public class Plan extends Form {
	/** The form that $define last ran for; the static lambdas set its properties. */
	static Plan current;

	/**
	 * Every ModuleMethod built in this class runs on this frame, chosen by its selector.
	 */
	final Plan$frame $frame = new Plan$frame();
	/**
	 * Maps names to procedures, to the form itself under Plan and to each created component; an
	 * unbound name looks up as Boolean.FALSE unless a default is given.
	 */
	final Map<Symbol, Object> formEnvironment = new HashMap<>();
	/**
	 * Holds the current value of each g$ global, filled by $define from the value thunks and
	 * rewritten by the handlers through global(name, value).
	 */
	final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
	/**
	 * Pairs of component name and event name, registered for delegation only after every component
	 * exists.
	 */
	final List<Object[]> eventsToRegister = new ArrayList<>();
	/**
	 * Rows of container symbol, full class name, field name and init thunk; order matters, because
	 * a container must be created before a child looks it up.
	 */
	final List<Object[]> componentsToCreate = new ArrayList<>();
	/**
	 * Pairs of global symbol and value thunk, evaluated before any component is created.
	 */
	final List<Object[]> globalVarsToCreate = new ArrayList<>();
	/**
	 * Thunks run last in $define, once components and events are in place.
	 */
	final List<Object> formDoAfterCreation = new ArrayList<>();

	/**
	 * Public, because $define finds each field by its component name with getField and assigns it.
	 */
	public Label Titre, Aide;
	public HorizontalArrangement Outils, Panneausauve, Panneautexte, Panneaurect, Panneaurond,
			Panneauechelle, Listes, Zone, Barre;
	public VerticalArrangement Panneaucartouche;
	public Button BoutonPiece, BoutonPeri, Boutontxt, Boutoncartouche, Boutonvalidsauve,
			Boutonvalidcartouche, Boutonvalidtexte, BoutonValidrect, Boutonvalrond, BoutonValider,
			Boutonsauve, Boutongomme, BoutonEff, Accueil;
	public TextBox Nomplan, Client, Adresse, Commune, Date, Technicien, Dossier, Textesaisi,
			Largeur, Longueur, Rayon, Echelle;
	public ListPicker ListePiece, ListePeri;
	public Notifier Notifier1;
	public Canvas Cadre1;
	/**
	 * Created like the other components, but with no init thunk.
	 */
	public EnhanceConnector EnhanceConnector1;

	/**
	 * Only records what $define will build; no component exists yet, so nothing here may touch a
	 * component field.
	 */
	public Plan() {
		// Set before any procedure object is built on the frame.
		$frame.$main = this;
		// Helpers, by the frame's selectors; 5 takes one or two arguments.
		bind(1, "getSimpleName", 1);
		bind(2, "onCreate", 1);
		bind(3, "android-log-form", 1);
		bind(4, "add-to-form-environment", 2);
		addToFormEnvironment(Symbol.valueOf("lookup-in-form-environment"),
				new ModuleMethod($frame, 5, "lookup-in-form-environment", 1, 2));
		bind(7, "is-bound-in-form-environment", 1);
		bind(8, "add-to-global-var-environment", 2);
		bind(9, "add-to-events", 2);
		bind(10, "add-to-components", 4);
		bind(11, "add-to-global-vars", 2);
		bind(12, "add-to-form-do-after-creation", 1);
		bind(13, "send-error", 1);
		bind(14, "process-exception", 1);
		bind(15, "dispatchEvent", 4);
		bind(16, "dispatchGenericEvent", 4);
		bind(17, "lookup-handler", 2);

		// Runs after all components and events exist; it sets the form's title.
		addToFormDoAfterCreation(new ModuleMethod($frame, 18, "initPlan", 0, 0));
		// Each global gets selector 20 plus its index, so g$mode is 20 and g$interligne is 30;
		// reordering this array changes which selector each name gets.
		String[] globals = {"g$mode", "g$texte", "g$x", "g$y", "g$couleur", "g$epaisseur",
				"g$echelle", "g$pieces", "g$peris", "g$fichier", "g$interligne"};
		for (int i = 0; i < globals.length; i++) {
			addToGlobalVars(Symbol.valueOf(globals[i]), new ModuleMethod($frame, 20 + i, globals[i], 0, 0));
		}

		// Container, type, name and the selector of the init thunk, in the order of the screen.
		component("Plan", "Label", "Titre", 32);
		component("Plan", "Label", "Aide", 34);
		component("Plan", "HorizontalArrangement", "Outils", 36);
		component("Outils", "Button", "BoutonPiece", 38);
		component("Outils", "Button", "BoutonPeri", 41);
		component("Outils", "Button", "Boutontxt", 44);
		component("Outils", "Button", "Boutoncartouche", 47);
		component("Plan", "HorizontalArrangement", "Panneausauve", 50);
		component("Panneausauve", "TextBox", "Nomplan", 52);
		component("Panneausauve", "Button", "Boutonvalidsauve", 54);
		component("Plan", "VerticalArrangement", "Panneaucartouche", 57);
		component("Panneaucartouche", "TextBox", "Client", 59);
		component("Panneaucartouche", "TextBox", "Adresse", 61);
		component("Panneaucartouche", "TextBox", "Commune", 63);
		component("Panneaucartouche", "TextBox", "Date", 65);
		component("Panneaucartouche", "TextBox", "Technicien", 67);
		component("Panneaucartouche", "TextBox", "Dossier", 69);
		component("Panneaucartouche", "Button", "Boutonvalidcartouche", 71);
		component("Plan", "HorizontalArrangement", "Panneautexte", 74);
		component("Panneautexte", "TextBox", "Textesaisi", 76);
		component("Panneautexte", "Button", "Boutonvalidtexte", 78);
		component("Plan", "HorizontalArrangement", "Panneaurect", 81);
		component("Panneaurect", "TextBox", "Largeur", 83);
		component("Panneaurect", "TextBox", "Longueur", 85);
		component("Panneaurect", "Button", "BoutonValidrect", 87);
		component("Plan", "HorizontalArrangement", "Panneaurond", 90);
		component("Panneaurond", "TextBox", "Rayon", 92);
		component("Panneaurond", "Button", "Boutonvalrond", 94);
		component("Plan", "HorizontalArrangement", "Panneauechelle", 97);
		component("Panneauechelle", "TextBox", "Echelle", 99);
		component("Panneauechelle", "Button", "BoutonValider", 101);
		component("Plan", "HorizontalArrangement", "Listes", 104);
		// Notifier1 sits in Plan between Listes and its pickers; only a container's place before
		// its children matters.
		component("Plan", "Notifier", "Notifier1", 106);
		component("Listes", "ListPicker", "ListePiece", 108);
		component("Listes", "ListPicker", "ListePeri", 111);
		component("Plan", "HorizontalArrangement", "Zone", 114);
		component("Zone", "Canvas", "Cadre1", 116);
		component("Plan", "HorizontalArrangement", "Barre", 121);
		component("Barre", "Button", "Boutonsauve", 123);
		component("Barre", "Button", "Boutongomme", 126);
		component("Barre", "Button", "BoutonEff", 129);
		component("Barre", "Button", "Accueil", 132);
		// The null thunk makes $define skip the property step; the class is still found by its
		// full name.
		addToComponents(Symbol.valueOf("Plan"), EnhanceConnector.class.getName(), "EnhanceConnector1", null);

		// Each handler binds Component$Event with the event's argument count and queues the event;
		// Cadre1's Touched, Dragged and TouchUp take 3, 7 and 2 arguments.
		handler(31, "Plan", "Initialize", 0);
		handler(40, "BoutonPiece", "Click", 0);
		handler(43, "BoutonPeri", "Click", 0);
		handler(46, "Boutontxt", "Click", 0);
		handler(49, "Boutoncartouche", "Click", 0);
		handler(56, "Boutonvalidsauve", "Click", 0);
		handler(73, "Boutonvalidcartouche", "Click", 0);
		handler(80, "Boutonvalidtexte", "Click", 0);
		handler(89, "BoutonValidrect", "Click", 0);
		handler(96, "Boutonvalrond", "Click", 0);
		handler(103, "BoutonValider", "Click", 0);
		handler(110, "ListePiece", "AfterPicking", 0);
		handler(113, "ListePeri", "AfterPicking", 0);
		handler(118, "Cadre1", "Touched", 3);
		handler(119, "Cadre1", "Dragged", 7);
		handler(120, "Cadre1", "TouchUp", 2);
		handler(125, "Boutonsauve", "Click", 0);
		handler(128, "Boutongomme", "Click", 0);
		handler(131, "BoutonEff", "Click", 0);
		handler(134, "Accueil", "Click", 0);
		handler(135, "EnhanceConnector1", "RewardDeclined", 0);
		handler(136, "EnhanceConnector1", "RewardGranted", 2);
	}

	/**
	 * Binds name to a frame procedure, passing the same count as both its lower and upper argument
	 * bound.
	 */
	private void bind(int selector, String name, int args) {
		addToFormEnvironment(Symbol.valueOf(name), new ModuleMethod($frame, selector, name, args, args));
	}

	/**
	 * The type is prefixed with the runtime package, so Button becomes
	 * com.google.appinventor.components.runtime.Button.
	 */
	private void component(String container, String type, String name, int selector) {
		addToComponents(Symbol.valueOf(container), "com.google.appinventor.components.runtime." + type, name,
				new ModuleMethod($frame, selector, name, 0, 0));
	}

	/**
	 * The bound name, such as Cadre1$Touched, is the key lookupHandler rebuilds from component and
	 * event names, so both spellings must match exactly.
	 */
	private void handler(int selector, String component, String event, int args) {
		bind(selector, component + "$" + event, args);
		addToEvents(component, event);
	}

	/** Runs a procedure through the frame's match and apply. */
	static Object call(Object procedure, Object... args) {
		try {
			// applyN declares Throwable; runtime exceptions pass unchanged and anything else,
			// errors included, is wrapped, so callers need no throws clause.
			return ((ModuleMethod) procedure).applyN(args);
		} catch (RuntimeException e) {
			throw e;
		} catch (Throwable e) {
			throw new RuntimeException(e);
		}
	}

	public String getSimpleName(Object object) {
		// Gives the key part for any$Type$Event, e.g. Button for a button.
		return object.getClass().getSimpleName();
	}

	public void androidLogForm(Object message) {
		// Logs at info level under the tag Plan.
		Log.i("Plan", String.valueOf(message));
	}

	public void addToFormEnvironment(Symbol name, Object object) {
		formEnvironment.put(name, object);
	}

	public Object lookupInFormEnvironment(Symbol name) {
		// An unbound name gives Boolean.FALSE rather than null, so a caller that casts the result
		// gets a ClassCastException.
		return lookupInFormEnvironment(name, Boolean.FALSE);
	}

	public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
		// The default is returned only when the name has no entry at all.
		return formEnvironment.getOrDefault(name, defaultValue);
	}

	public boolean isBoundInFormEnvironment(Symbol name) {
		// Tells an unbound name from one bound to FALSE, which the lookup alone cannot.
		return formEnvironment.containsKey(name);
	}

	public void addToGlobalVarEnvironment(Symbol name, Object object) {
		globalVarEnvironment.put(name, object);
	}

	public void addToEvents(Object componentName, Object eventName) {
		eventsToRegister.add(new Object[] {componentName, eventName});
	}

	public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
		// Only queues the row; nothing is created until $define.
		componentsToCreate.add(new Object[] {containerName, componentType, componentName, initThunk});
	}

	public void addToGlobalVars(Object var, Object valueThunk) {
		globalVarsToCreate.add(new Object[] {var, valueThunk});
	}

	public void addToFormDoAfterCreation(Object thunk) {
		formDoAfterCreation.add(thunk);
	}

	/** Shows an error to the user. */
	public void sendError(Object error) {
		// String.valueOf of an exception gives its class name and message, which the toast shows.
		Toast.makeText(this, String.valueOf(error), Toast.LENGTH_LONG).show();
	}

	/** A handler's failure is logged and shown; the screen goes on. */
	public void processException(Object exception) {
		androidLogForm(exception);
		sendError(exception);
	}

	/** Runs componentName's handler for the event, only when that name is bound to this component. */
	@Override
	public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
		Symbol name = Symbol.valueOf(componentName);
		// Both checks are needed: a name that is unbound, or bound to another component, must not
		// run its handler; Cadre1 sent under the name BoutonEff returns false.
		if (!isBoundInFormEnvironment(name) || lookupInFormEnvironment(name) != component) {
			return false;
		}
		try {
			((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
			return true;
		} catch (Throwable e) {
			// Any failure, including a missing handler that looks up as FALSE, is shown and
			// reported as not handled.
			processException(e);
			return false;
		}
	}

	/** Runs the handler any$Type$Event for every component of that type, when one is bound. */
	@Override
	public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
		// The null default makes an unbound key a quiet no-op; the constructor binds no any$ name.
		Object handler = lookupInFormEnvironment(
				Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName), null);
		if (handler != null) {
			// The component and notAlreadyHandled go ahead of the event's own arguments, so a
			// Click with none becomes a two-element array.
			Object[] all = new Object[args.length + 2];
			all[0] = component;
			all[1] = notAlreadyHandled;
			System.arraycopy(args, 0, all, 2, args.length);
			try {
				((ModuleMethod) handler).applyN(all);
			} catch (Throwable e) {
				processException(e);
			}
		}
	}

	public Object lookupHandler(Object componentName, Object eventName) {
		// Builds keys such as BoutonEff$Click, the form that handler() binds.
		return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
	}

	/**
	 * Binds the form under Plan, evaluates the globals, creates each component in its container
	 * with its properties, registers the events, then runs what waits for the form's creation.
	 */
	@Override
	public void $define() {
		// Set first, because every static init thunk reaches the form through current.
		current = this;
		// Bound before any component, so the top-level ones find their container under Plan.
		addToFormEnvironment(Symbol.valueOf("Plan"), this);
		for (Object[] var : globalVarsToCreate) {
			// Each value thunk runs once here; its result is the global's starting value.
			addToGlobalVarEnvironment((Symbol) var[0], call(var[1]));
		}
		for (Object[] c : componentsToCreate) {
			try {
				// Needs a public constructor taking ComponentContainer; the container comes from
				// the form environment, so a child listed before its container is passed
				// Boolean.FALSE and its construction throws.
				Object component = Class.forName((String) c[1]).getConstructor(ComponentContainer.class)
						.newInstance(lookupInFormEnvironment((Symbol) c[0]));
				// getField sees only public fields, so the field must be public and spelled like
				// the component name.
				getClass().getField((String) c[2]).set(this, component);
				// Binding the name lets later rows use it as a container and lets dispatchEvent
				// match it by identity.
				addToFormEnvironment(Symbol.valueOf((String) c[2]), component);
			} catch (ReflectiveOperationException e) {
				// Any reflection failure stops the screen's creation.
				throw new RuntimeException(e);
			}
			// Runs after the field is assigned, since the thunk reads the component through
			// current.
			if (c[3] != null) {
				call(c[3]);
			}
		}
		for (Object[] event : eventsToRegister) {
			// Registered only once every component exists.
			EventDispatcher.registerEventForDelegation(this, (String) event[0], (String) event[1]);
		}
		for (Object thunk : formDoAfterCreation) {
			// Runs initPlan, which needs the form fully built.
			call(thunk);
		}
	}

	Object global(String name) {
		// Returns null for a name never set.
		return globalVarEnvironment.get(Symbol.valueOf(name));
	}

	void global(String name, Object value) {
		// Overwrites the entry; handlers share state only through these values.
		addToGlobalVarEnvironment(Symbol.valueOf(name), value);
	}

	static float number(Object value) {
		// Accepts Integer and Float alike, e.g. the initial scale 20 or a typed 12.5; a non-number
		// throws ClassCastException and null throws NullPointerException.
		return ((Number) value).floatValue();
	}

	/** The text as a number, or 0 when it is not a positive one. */
	static float positive(String text) {
		try {
			// Trims first, so " 2 " gives 2; "deux", -3 and NaN all come back as 0, which callers
			// treat as invalid.
			float value = Float.parseFloat(text.trim());
			return value > 0 ? value : 0;
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * Draws the outline clockwise from the top-left corner (x, y), width to the right and height
	 * downward; (50, 50, 40, 60) reaches the far corner (90, 110).
	 */
	private void rectangle(float x, float y, float width, float height) {
		Cadre1.DrawLine(x, y, x + width, y);
		Cadre1.DrawLine(x + width, y, x + width, y + height);
		Cadre1.DrawLine(x + width, y + height, x, y + height);
		Cadre1.DrawLine(x, y + height, x, y);
	}

	// The form's own properties.
	static Object initPlan() {
		// Static like the init thunks, so it reaches the form through current.
		current.Title("Plan");
		return Values.empty;
	}

	// The globals' initial values.
	static Object initialMode() { return "trait"; }
	static Object initialTexte() { return ""; }
	static Object initialX() { return 0; }
	static Object initialY() { return 0; }
	/**
	 * Restored as the paint color when an eraser stroke ends.
	 */
	static Object initialCouleur() { return Color.BLACK; }
	/**
	 * Matches Cadre1's own line width of 3; the eraser uses five times this.
	 */
	static Object initialEpaisseur() { return 3; }
	/**
	 * Pixels per metre: an Integer here, a Float once BoutonValider stores a typed scale.
	 */
	static Object initialEchelle() { return 20; }
	/**
	 * Comma-separated; Plan$Initialize turns it into the picker's items, six rooms here.
	 */
	static Object initialPieces() { return "Entrée,Séjour,Cuisine,Chambre,Salle de bain,WC"; }
	static Object initialPeris() { return "Porte,Fenêtre,Radiateur,Prise,Tableau électrique"; }
	static Object initialFichier() { return ""; }
	/**
	 * Pixel step between title-block lines, also the unit of that block's frame size.
	 */
	static Object initialInterligne() { return 16; }

	// Each component's designer properties, then its REPL twin.
	static Object initTitre() { current.Titre.Text("DNTECH"); return Values.empty; }
	static Object initTitreInRepl() { return initTitre(); }
	static Object initAide() { current.Aide.Text("Touchez le plan pour choisir où placer, glissez pour tracer."); return Values.empty; }
	static Object initAideInRepl() { return initAide(); }
	static Object initOutils() { current.Outils.Width(Component.LENGTH_FILL_PARENT); return Values.empty; }
	static Object initOutilsInRepl() { return initOutils(); }
	static Object initBoutonPiece() { current.BoutonPiece.Text("Pièce"); return Values.empty; }
	static Object initBoutonPieceInRepl() { return initBoutonPiece(); }
	static Object initBoutonPeri() { current.BoutonPeri.Text("Équipement"); return Values.empty; }
	static Object initBoutonPeriInRepl() { return initBoutonPeri(); }
	static Object initBoutontxt() { current.Boutontxt.Text("Texte"); return Values.empty; }
	static Object initBoutontxtInRepl() { return initBoutontxt(); }
	static Object initBoutoncartouche() { current.Boutoncartouche.Text("Cartouche"); return Values.empty; }
	static Object initBoutoncartoucheInRepl() { return initBoutoncartouche(); }
	/**
	 * Panels start hidden; each is shown by the step that needs it and hidden again when its entry
	 * is accepted.
	 */
	static Object initPanneausauve() { current.Panneausauve.Visible(false); return Values.empty; }
	static Object initPanneausauveInRepl() { return initPanneausauve(); }
	static Object initNomplan() { current.Nomplan.Hint("Nom du plan"); return Values.empty; }
	static Object initNomplanInRepl() { return initNomplan(); }
	static Object initBoutonvalidsauve() { current.Boutonvalidsauve.Text("Sauver"); return Values.empty; }
	static Object initBoutonvalidsauveInRepl() { return initBoutonvalidsauve(); }
	static Object initPanneaucartouche() { current.Panneaucartouche.Visible(false); return Values.empty; }
	static Object initPanneaucartoucheInRepl() { return initPanneaucartouche(); }
	static Object initClient() { current.Client.Hint("Client"); return Values.empty; }
	static Object initClientInRepl() { return initClient(); }
	static Object initAdresse() { current.Adresse.Hint("Adresse"); return Values.empty; }
	static Object initAdresseInRepl() { return initAdresse(); }
	static Object initCommune() { current.Commune.Hint("Commune"); return Values.empty; }
	static Object initCommuneInRepl() { return initCommune(); }
	static Object initDate() { current.Date.Hint("Date"); return Values.empty; }
	static Object initDateInRepl() { return initDate(); }
	static Object initTechnicien() { current.Technicien.Hint("Technicien"); return Values.empty; }
	static Object initTechnicienInRepl() { return initTechnicien(); }
	static Object initDossier() { current.Dossier.Hint("Dossier"); return Values.empty; }
	static Object initDossierInRepl() { return initDossier(); }
	static Object initBoutonvalidcartouche() { current.Boutonvalidcartouche.Text("Valider le cartouche"); return Values.empty; }
	static Object initBoutonvalidcartoucheInRepl() { return initBoutonvalidcartouche(); }
	static Object initPanneautexte() { current.Panneautexte.Visible(false); return Values.empty; }
	static Object initPanneautexteInRepl() { return initPanneautexte(); }
	static Object initTextesaisi() { current.Textesaisi.Hint("Texte à placer"); return Values.empty; }
	static Object initTextesaisiInRepl() { return initTextesaisi(); }
	static Object initBoutonvalidtexte() { current.Boutonvalidtexte.Text("OK"); return Values.empty; }
	static Object initBoutonvalidtexteInRepl() { return initBoutonvalidtexte(); }
	static Object initPanneaurect() { current.Panneaurect.Visible(false); return Values.empty; }
	static Object initPanneaurectInRepl() { return initPanneaurect(); }
	static Object initLargeur() { current.Largeur.Hint("Largeur (m)"); return Values.empty; }
	static Object initLargeurInRepl() { return initLargeur(); }
	static Object initLongueur() { current.Longueur.Hint("Longueur (m)"); return Values.empty; }
	static Object initLongueurInRepl() { return initLongueur(); }
	static Object initBoutonValidrect() { current.BoutonValidrect.Text("Tracer la pièce"); return Values.empty; }
	static Object initBoutonValidrectInRepl() { return initBoutonValidrect(); }
	static Object initPanneaurond() { current.Panneaurond.Visible(false); return Values.empty; }
	static Object initPanneaurondInRepl() { return initPanneaurond(); }
	static Object initRayon() { current.Rayon.Hint("Rayon (m)"); return Values.empty; }
	static Object initRayonInRepl() { return initRayon(); }
	static Object initBoutonvalrond() { current.Boutonvalrond.Text("Tracer"); return Values.empty; }
	static Object initBoutonvalrondInRepl() { return initBoutonvalrond(); }
	/**
	 * Unlike the other panels, the scale panel starts visible.
	 */
	static Object initPanneauechelle() { current.Panneauechelle.Width(Component.LENGTH_FILL_PARENT); return Values.empty; }
	static Object initPanneauechelleInRepl() { return initPanneauechelle(); }
	/**
	 * Matches the initial g$echelle of 20.
	 */
	static Object initEchelle() { current.Echelle.Text("20"); return Values.empty; }
	static Object initEchelleInRepl() { return initEchelle(); }
	static Object initBoutonValider() { current.BoutonValider.Text("Valider l'échelle"); return Values.empty; }
	static Object initBoutonValiderInRepl() { return initBoutonValider(); }
	/**
	 * Listes stays hidden: its pickers are opened from the Pièce and Équipement buttons.
	 */
	static Object initListes() { current.Listes.Visible(false); return Values.empty; }
	static Object initListesInRepl() { return initListes(); }
	static Object initListePiece() { current.ListePiece.Title("Pièce"); return Values.empty; }
	static Object initNotifier1() { current.Notifier1.NotifierLength(Component.TOAST_LENGTH_LONG); return Values.empty; }
	static Object initNotifier1InRepl() { return initNotifier1(); }
	static Object initListePieceInRepl() { return initListePiece(); }
	static Object initListePeri() { current.ListePeri.Title("Équipement"); return Values.empty; }
	static Object initListePeriInRepl() { return initListePeri(); }
	static Object initZone() { current.Zone.Width(Component.LENGTH_FILL_PARENT); return Values.empty; }
	static Object initZoneInRepl() { return initZone(); }
	static Object initCadre1() {
		// 300 by 300 pixels; every coordinate the handlers draw at lies in this space.
		current.Cadre1.Width(300);
		current.Cadre1.Height(300);
		// The white background is also the eraser's paint color.
		current.Cadre1.BackgroundColor(Color.WHITE);
		current.Cadre1.PaintColor(Color.BLACK);
		current.Cadre1.LineWidth(3);
		return Values.empty;
	}
	static Object initCadre1InRepl() { return initCadre1(); }
	static Object initBarre() { current.Barre.Width(Component.LENGTH_FILL_PARENT); return Values.empty; }
	static Object initBarreInRepl() { return initBarre(); }
	static Object initBoutonsauve() { current.Boutonsauve.Text("Sauver"); return Values.empty; }
	static Object initBoutonsauveInRepl() { return initBoutonsauve(); }
	static Object initBoutongomme() { current.Boutongomme.Text("Gomme"); return Values.empty; }
	static Object initBoutongommeInRepl() { return initBoutongomme(); }
	static Object initBoutonEff() { current.BoutonEff.Text("Effacer"); return Values.empty; }
	static Object initBoutonEffInRepl() { return initBoutonEff(); }
	static Object initAccueil() { current.Accueil.Text("Accueil"); return Values.empty; }
	static Object initAccueilInRepl() { return initAccueil(); }

	public Object Plan$Initialize() {
		// Runs as the Initialize event after $define, so the globals already hold the item lists.
		ListePiece.ElementsFromString((String) global("g$pieces"));
		ListePeri.ElementsFromString((String) global("g$peris"));
		return Values.empty;
	}

	public Object Cadre1$Touched(Object x, Object y, Object touchedSprite) {
		// Every touch moves the anchor used by rooms, equipment and the title block, even one that
		// places text.
		global("g$x", x);
		global("g$y", y);
		// Text mode lasts one touch: the text is drawn at the touch, then dragging draws lines
		// again.
		if ("texte".equals(global("g$mode"))) {
			Cadre1.DrawText((String) global("g$texte"), number(x), number(y));
			global("g$mode", "trait");
		}
		return Values.empty;
	}

	public Object Cadre1$Dragged(Object startX, Object startY, Object prevX, Object prevY,
			Object currentX, Object currentY, Object draggedSprite) {
		// Each move draws from the previous point, so a drag leaves a connected path; in eraser
		// mode the paint is the background color.
		Cadre1.DrawLine(number(prevX), number(prevY), number(currentX), number(currentY));
		return Values.empty;
	}

	public Object Cadre1$TouchUp(Object x, Object y) {
		// Eraser mode lasts one stroke: lifting the finger restores color and width from the
		// globals.
		if ("gomme".equals(global("g$mode"))) {
			// The cast holds because g$couleur stores a boxed int color.
			Cadre1.PaintColor((Integer) global("g$couleur"));
			Cadre1.LineWidth(number(global("g$epaisseur")));
			global("g$mode", "trait");
		}
		return Values.empty;
	}

	public Object BoutonPiece$Click() {
		// Opens the picker's choice list directly.
		ListePiece.Open();
		return Values.empty;
	}

	public Object BoutonPeri$Click() {
		ListePeri.Open();
		return Values.empty;
	}

	public Object ListePiece$AfterPicking() {
		// The chosen room name becomes the label and the size panel opens; drawing waits for
		// BoutonValidrect.
		global("g$texte", ListePiece.Selection());
		Panneaurect.Visible(true);
		return Values.empty;
	}

	public Object BoutonValidrect$Click() {
		// Sizes in metres; 0 from positive means missing or not positive.
		float largeur = positive(Largeur.Text()), longueur = positive(Longueur.Text());
		if (largeur == 0 || longueur == 0) {
			Notifier1.ShowAlert("Largeur et longueur : un nombre positif.");
			// The panel stays open so the sizes can be corrected.
			return Values.empty;
		}
		float echelle = number(global("g$echelle")), x = number(global("g$x")), y = number(global("g$y"));
		// Scaled from the anchor: 2 by 3 m at 20 px per metre from (50, 50) gives corners (50, 50)
		// and (90, 110).
		rectangle(x, y, largeur * echelle, longueur * echelle);
		// The label sits 4 px in from the left side at half the height, here (54, 80).
		Cadre1.DrawText((String) global("g$texte"), x + 4, y + longueur * echelle / 2);
		Panneaurect.Visible(false);
		return Values.empty;
	}

	public Object ListePeri$AfterPicking() {
		global("g$texte", ListePeri.Selection());
		Panneaurond.Visible(true);
		return Values.empty;
	}

	public Object Boutonvalrond$Click() {
		float rayon = positive(Rayon.Text());
		if (rayon == 0) {
			Notifier1.ShowAlert("Rayon : un nombre positif.");
			return Values.empty;
		}
		// Scaled like room sides: 1 m at 20 px per metre gives a 20 px radius, centred on the
		// anchor.
		float r = rayon * number(global("g$echelle")), x = number(global("g$x")), y = number(global("g$y"));
		// The false argument draws the outline without filling it.
		Cadre1.DrawCircle(x, y, r, false);
		// The label starts 4 px right of the circle's edge, (174, 150) for a 20 px circle at (150,
		// 150).
		Cadre1.DrawText((String) global("g$texte"), x + r + 4, y);
		Panneaurond.Visible(false);
		return Values.empty;
	}

	public Object Boutontxt$Click() {
		Panneautexte.Visible(true);
		return Values.empty;
	}

	public Object Boutonvalidtexte$Click() {
		// An empty text keeps the panel open and the mode unchanged.
		if (Textesaisi.Text().isEmpty()) {
			Notifier1.ShowAlert("Entrez un texte.");
			return Values.empty;
		}
		global("g$texte", Textesaisi.Text());
		// The text is drawn at the next canvas touch, not now.
		global("g$mode", "texte");
		Panneautexte.Visible(false);
		return Values.empty;
	}

	public Object Boutoncartouche$Click() {
		Panneaucartouche.Visible(true);
		return Values.empty;
	}

	public Object Boutonvalidcartouche$Click() {
		// The block is anchored at the last touch, its first line one step below it.
		float x = number(global("g$x")), y = number(global("g$y")), interligne = number(global("g$interligne"));
		int lines = 0, longest = 0;
		for (TextBox field : new TextBox[] {Client, Adresse, Commune, Date, Technicien, Dossier}) {
			String text = field.Text();
			// Empty fields are skipped without a gap, so lines counts only the filled ones.
			if (!text.isEmpty()) {
				lines++;
				longest = Math.max(longest, text.length());
				Cadre1.DrawText(text, x + 4, y + lines * interligne);
			}
		}
		// Width is half a step per character of the longest entry plus 8; height adds half a step
		// under the last line. Dupont and 12/12 at (20, 200) give 6*16/2+8 = 56 by 2*16+8 = 40,
		// reaching (76, 240); with every field empty the frame is 8 by 8.
		rectangle(x, y, longest * interligne / 2 + 8, lines * interligne + interligne / 2);
		Panneaucartouche.Visible(false);
		return Values.empty;
	}

	public Object BoutonValider$Click() {
		// A rejected value keeps the previous scale and leaves the panel open.
		float echelle = positive(Echelle.Text());
		if (echelle == 0) {
			Notifier1.ShowAlert("Échelle : un nombre positif.");
			return Values.empty;
		}
		// Stored as a Float; later rooms and circles use it, while shapes already drawn stay as
		// they are.
		global("g$echelle", echelle);
		Panneauechelle.Visible(false);
		return Values.empty;
	}

	public Object Boutongomme$Click() {
		// Until the next TouchUp, drags paint in the background color at five times the line
		// width, 15 px by default.
		global("g$mode", "gomme");
		Cadre1.PaintColor(Cadre1.BackgroundColor());
		Cadre1.LineWidth(5 * number(global("g$epaisseur")));
		return Values.empty;
	}

	public Object BoutonEff$Click() {
		// Wipes the drawing only; globals such as the anchor and the mode stay as they are.
		Cadre1.Clear();
		return Values.empty;
	}

	public Object Boutonsauve$Click() {
		Panneausauve.Visible(true);
		return Values.empty;
	}

	public Object Boutonvalidsauve$Click() {
		if (Nomplan.Text().isEmpty()) {
			Notifier1.ShowAlert("Entrez un nom de plan.");
			return Values.empty;
		}
		// The name waits in g$fichier; the file is written only when the reward is granted.
		global("g$fichier", Nomplan.Text());
		// RewardGranted then saves, while RewardDeclined only alerts.
		EnhanceConnector1.ShowRewardedAd();
		return Values.empty;
	}

	public Object EnhanceConnector1$RewardGranted(Object value, Object type) throws Exception {
		// .png is appended and SaveAs returns the path it wrote; a failure throws up to
		// dispatchEvent, which shows it.
		String path = Cadre1.SaveAs(global("g$fichier") + ".png");
		Panneausauve.Visible(false);
		Notifier1.ShowAlert("Plan sauvé : " + path);
		return Values.empty;
	}

	public Object EnhanceConnector1$RewardDeclined() {
		// The save panel stays open so the user can try again.
		Notifier1.ShowAlert("Plan non sauvé : pas de publicité.");
		return Values.empty;
	}

	public Object Accueil$Click() {
		// Closes this screen's activity.
		finish();
		return Values.empty;
	}
}
