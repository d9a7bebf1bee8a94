/*
 * Routes calls made through Kawa procedure objects to the form class Plan, keyed by each
 * ModuleMethod's selector number. For each arity handled, a match method checks argument types
 * where needed, stores the arguments in the CallContext, sets ctx.pc to mark the arity and returns
 * 0. The paired apply method casts the arguments and calls either a static init method on Plan or
 * an instance method on the shared $main object. A selector must appear in both the match and
 * apply method of the same arity for a call to reach Plan, and selectors not handled here fall
 * through to ModuleBody. Cast failures are reported as WrongType with the procedure name and
 * argument position.
 */
package valvadex.ai_dntech_re.DNTECHD;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Plan$frame extends ModuleBody {
	/**
	 * The Plan instance that every non-static branch calls. It must be assigned before any such
	 * selector is applied, or those calls throw NullPointerException. Branches that call static
	 * Plan methods do not read it.
	 */
	Plan $main;

	/**
	 * Four-argument matching. Selector 10 accepts any values, while 15 and 16 check types one
	 * argument at a time. Each argument is stored in ctx before the next is tested, so a failed
	 * test leaves the earlier slots already written.
	 */
	@Override
	public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3,
			Object arg4, CallContext ctx) {
		// Selector numbers are fixed per procedure, and the same number must lead to the same
		// procedure in match4 and apply4, or a matched call would run the wrong branch.
		switch (proc.selector) {
        // Stores all four values unchecked; apply4 hands them straight to addToComponents, so no
        // cast can fail on this path.
        case 10:  // add-to-components
        	ctx.value1 = arg1;
        	ctx.value2 = arg2;
        	ctx.value3 = arg3;
        	ctx.value4 = arg4;
        	ctx.proc = proc;
        	ctx.pc = 4;
      	  return 0;
        case 15:  // dispatchEvent
          // The nested tests stop at the first argument of the wrong type and return a code tied
          // to its position. The code is -786431 for the first argument and rises by one per
          // position to -786428 for the fourth; a return of 0 means all four matched. Example: a
          // String as arg1 gives -786431 without the other three being looked at.
          if (arg1 instanceof Component) 
            {
              ctx.value1 = arg1;
              if (arg2 instanceof String) 
                {
                  ctx.value2 = arg2;
                  if (arg3 instanceof String) 
                    {
                      ctx.value3 = arg3;
                      if (arg4 instanceof Object[]) 
                        {
                          ctx.value4 = arg4;
                          ctx.proc = proc;
                          ctx.pc = 4;
                          return 0;
                        } 
                      else
                        return -786428;
                    } 
                  else
                    return -786429;
                } 
              else
                return -786430;
            } 
          else
            return -786431;
        // Only the component and the event name are checked. The codes follow the same position
        // scheme as selector 15: -786431 for arg1 and -786430 for arg2.
        case 16:  // dispatchGenericEvent
          if (arg1 instanceof Component) 
            {
              ctx.value1 = arg1;
              if (arg2 instanceof String) 
                {
                  ctx.value2 = arg2;
                  // The flag and the argument array are stored without a type check. apply4
                  // reads the flag and casts the array.
                  ctx.value3 = arg3;
                  ctx.value4 = arg4;
                  ctx.proc = proc;
                  ctx.pc = 4;
                  return 0;
                } 
              else
                return -786430;
            } 
          else
            return -786431;
		// Unknown selectors are passed to ModuleBody's own match4, and its result is returned
		// unchanged.
		default :
			return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
		}
	}

	/**
	 * Runs a call that match4 accepted. The casts repeat match4's checks, so a direct apply4 call
	 * with wrong types still fails as WrongType, naming the procedure and the 1-based argument
	 * position.
	 */
	@Override
	public Object apply4(ModuleMethod proc, Object arg1, Object arg2,
			Object arg3, Object arg4) throws Throwable {
		
		switch (proc.selector) {
        // The result of addToComponents is not used; Values.empty is returned as the no-result
        // value.
        case 10:  // add-to-components
         this.$main.addToComponents(arg1, arg2, arg3, arg4);
        	return Values.empty;
        case 15:  // dispatchEvent
          {
            // Each argument is cast in its own try block, so the WrongType points at the exact
            // argument that failed rather than at the call as a whole.
            Component component;
            try
              {
                component = (Component) arg1;
              } 
            catch (ClassCastException e)
              {
                throw new WrongType (e, "dispatchEvent", 1, arg1);
              }
            String componentName;
            try
              {
                componentName = (String) arg2;
              } 
            catch (ClassCastException e)
              {
                throw new WrongType (e, "dispatchEvent", 2, arg2);
              }
            String eventName;
            try
              {
                eventName = (String) arg3;
              } 
            catch (ClassCastException e)
              {
                throw new WrongType (e, "dispatchEvent", 3, arg3);
              }
            Object[] args;
            try
              {
                args = (Object[]) arg4;
              } 
            catch (ClassCastException e)
              {
                throw new WrongType (e, "dispatchEvent", 4, arg4);
              }

        	// Boxes the boolean result so the Scheme caller receives Boolean.TRUE or Boolean.FALSE
        	// rather than a primitive.
        	return (this.$main.dispatchEvent (component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE);
          }
        case 16:  // dispatchGenericEvent
          {
            Component component;
            try
              {
                component = (Component) arg1;
              } 
            catch (ClassCastException e)
              {
                throw new WrongType (e, "dispatchGenericEvent", 1, arg1);
              }
            String eventName;
            try
              {
                eventName = (String) arg2;
              } 
            catch (ClassCastException e)
              {
                throw new WrongType (e, "dispatchGenericEvent", 2, arg2);
              }
            // arg3 is never cast; it is only read as a flag in the call below.
            Object[] args;
            try
              {
                args = (Object[]) arg4;
              } 
            catch (ClassCastException e)
              {
                throw new WrongType (e, "dispatchGenericEvent", 4, arg4);
              }
            // The flag is compared by reference with Boolean.FALSE, so only that value turns it
            // off. Any other value, including null or the string "false", passes true. Example:
            // arg3 = Boolean.FALSE gives false, while arg3 = 0 gives true. The handler's result is
            // not used, and Values.empty is returned.
            this.$main.dispatchGenericEvent (component, eventName, arg3 != Boolean.FALSE, args);
          	return Values.empty;
          }
		// Selectors without a four-argument form here are handed to ModuleBody.apply4.
		default :
			return super.apply4(proc, arg1, arg2, arg3, arg4);
		}
	}
	/**
	 * Zero-argument matching. There are no types to check, so each listed selector only records
	 * the procedure and sets ctx.pc to 0. The selectors listed here, 18 to 117 and 121 to 135, are
	 * the same set that apply0 handles. A new no-argument procedure needs a case in both methods.
	 */
	@Override
	public int match0(ModuleMethod proc, CallContext ctx) {
		switch (proc.selector)  {
        case 18:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 19:  // $define
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 20:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 21:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 22:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 23:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 24:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 25:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 26:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 27:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 28:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 29:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 30:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 31:  // Plan$Initialize
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 32:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 33:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 34:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 35:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 36:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 37:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 38:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 39:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 40:  // BoutonPiece$Click
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 41:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 42:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 43:  // BoutonPeri$Click
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 44:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 45:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 46:  // Boutontxt$Click
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 47:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 48:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 49:  // Boutoncartouche$Click
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 50:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 51:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 52:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 53:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 54:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 55:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 56:  // Boutonvalidsauve$Click
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 57:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 58:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 59:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 60:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 61:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 62:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 63:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 64:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 65:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 66:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 67:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 68:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 69:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 70:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 71:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 72:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 73:  // Boutonvalidcartouche$Click
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 74:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 75:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 76:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 77:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 78:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 79:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 80:  // Boutonvalidtexte$Click
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 81:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 82:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 83:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 84:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 85:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 86:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 87:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 88:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 89:  // BoutonValidrect$Click
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 90:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 91:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 92:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 93:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 94:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 95:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 96:  // Boutonvalrond$Click
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 97:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 98:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 99:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 100:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 101:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 102:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 103:  // BoutonValider$Click
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 104:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 105:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 106:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 107:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 108:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 109:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 110:  // ListePiece$AfterPicking
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 111:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 112:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 113:  // ListePeri$AfterPicking
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 114:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 115:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 116:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 117:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 121:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 122:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 123:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 124:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 125:  // Boutonsauve$Click
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 126:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 127:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 128:  // Boutongomme$Click
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 129:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 130:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 131:  // BoutonEff$Click
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 132:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 133:
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 134:  // Accueil$Click
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
        case 135:  // EnhanceConnector1$RewardDeclined
        	ctx.proc = proc;
        	ctx.pc = 0;
        return 0;
		// Selectors not listed, including 118 to 120 which take arguments, go to
		// ModuleBody.match0.
		default :
			return super.match0(proc, ctx);
		}
	}

	/**
	 * Runs a matched zero-argument call. Cases calling Plan.init methods are static and return
	 * whatever those return. Cases calling $main run handlers on the form instance and return
	 * their results, except selector 19, which returns Values.empty because $define gives no
	 * result.
	 */
	@Override
	public Object apply0(ModuleMethod proc) throws Throwable {

		switch (proc.selector)  {
        // Plan.initPlan is static, so this branch works even before $main is assigned.
        case 18:
         return Plan.initPlan();
        case 19:  // $define
         this.$main.$define();
        	return Values.empty;

        case 20:
         return Plan.initialMode();
        case 21:
         return Plan.initialTexte();
        case 22:
         return Plan.initialX();

        case 23:
         return Plan.initialY();
        case 24:
         return Plan.initialCouleur();
        case 25:
         return Plan.initialEpaisseur();

        case 26:
         return Plan.initialEchelle();
        case 27:
         return Plan.initialPieces();
        case 28:
         return Plan.initialPeris();

        case 29:
         return Plan.initialFichier();
        case 30:
         return Plan.initialInterligne();
        // The Initialize handler runs on $main, and its result is returned to the caller as is.
        case 31:  // Plan$Initialize
         return this.$main.Plan$Initialize();

        case 32:
         return Plan.initTitre();
        case 33:
         return Plan.initTitreInRepl();
        case 34:
         return Plan.initAide();

        case 35:
         return Plan.initAideInRepl();
        case 36:
         return Plan.initOutils();
        case 37:
         return Plan.initOutilsInRepl();

        case 38:
         return Plan.initBoutonPiece();
        case 39:
         return Plan.initBoutonPieceInRepl();
        // Click handlers are called with no arguments on $main, and their return value is passed
        // back unchanged.
        case 40:  // BoutonPiece$Click
         return this.$main.BoutonPiece$Click();

        case 41:
         return Plan.initBoutonPeri();
        case 42:
         return Plan.initBoutonPeriInRepl();
        case 43:  // BoutonPeri$Click
         return this.$main.BoutonPeri$Click();

        case 44:
         return Plan.initBoutontxt();
        case 45:
         return Plan.initBoutontxtInRepl();
        case 46:  // Boutontxt$Click
         return this.$main.Boutontxt$Click();

        case 47:
         return Plan.initBoutoncartouche();
        case 48:
         return Plan.initBoutoncartoucheInRepl();
        case 49:  // Boutoncartouche$Click
         return this.$main.Boutoncartouche$Click();

        case 50:
         return Plan.initPanneausauve();
        case 51:
         return Plan.initPanneausauveInRepl();
        case 52:
         return Plan.initNomplan();

        case 53:
         return Plan.initNomplanInRepl();
        case 54:
         return Plan.initBoutonvalidsauve();
        case 55:
         return Plan.initBoutonvalidsauveInRepl();

        case 56:  // Boutonvalidsauve$Click
         return this.$main.Boutonvalidsauve$Click();
        case 57:
         return Plan.initPanneaucartouche();
        case 58:
         return Plan.initPanneaucartoucheInRepl();

        case 59:
         return Plan.initClient();
        case 60:
         return Plan.initClientInRepl();
        case 61:
         return Plan.initAdresse();

        case 62:
         return Plan.initAdresseInRepl();
        case 63:
         return Plan.initCommune();
        case 64:
         return Plan.initCommuneInRepl();

        case 65:
         return Plan.initDate();
        case 66:
         return Plan.initDateInRepl();
        case 67:
         return Plan.initTechnicien();

        case 68:
         return Plan.initTechnicienInRepl();
        case 69:
         return Plan.initDossier();
        case 70:
         return Plan.initDossierInRepl();

        case 71:
         return Plan.initBoutonvalidcartouche();
        case 72:
         return Plan.initBoutonvalidcartoucheInRepl();
        case 73:  // Boutonvalidcartouche$Click
         return this.$main.Boutonvalidcartouche$Click();

        case 74:
         return Plan.initPanneautexte();
        case 75:
         return Plan.initPanneautexteInRepl();
        case 76:
         return Plan.initTextesaisi();

        case 77:
         return Plan.initTextesaisiInRepl();
        case 78:
         return Plan.initBoutonvalidtexte();
        case 79:
         return Plan.initBoutonvalidtexteInRepl();

        case 80:  // Boutonvalidtexte$Click
         return this.$main.Boutonvalidtexte$Click();
        case 81:
         return Plan.initPanneaurect();
        case 82:
         return Plan.initPanneaurectInRepl();

        case 83:
         return Plan.initLargeur();
        case 84:
         return Plan.initLargeurInRepl();
        case 85:
         return Plan.initLongueur();

        case 86:
         return Plan.initLongueurInRepl();
        case 87:
         return Plan.initBoutonValidrect();
        case 88:
         return Plan.initBoutonValidrectInRepl();

        case 89:  // BoutonValidrect$Click
         return this.$main.BoutonValidrect$Click();
        case 90:
         return Plan.initPanneaurond();
        case 91:
         return Plan.initPanneaurondInRepl();

        case 92:
         return Plan.initRayon();
        case 93:
         return Plan.initRayonInRepl();
        case 94:
         return Plan.initBoutonvalrond();

        case 95:
         return Plan.initBoutonvalrondInRepl();
        case 96:  // Boutonvalrond$Click
         return this.$main.Boutonvalrond$Click();
        case 97:
         return Plan.initPanneauechelle();

        case 98:
         return Plan.initPanneauechelleInRepl();
        case 99:
         return Plan.initEchelle();
        case 100:
         return Plan.initEchelleInRepl();

        case 101:
         return Plan.initBoutonValider();
        case 102:
         return Plan.initBoutonValiderInRepl();
        case 103:  // BoutonValider$Click
         return this.$main.BoutonValider$Click();

        case 104:
         return Plan.initListes();
        case 105:
         return Plan.initListesInRepl();
        case 106:
         return Plan.initNotifier1();

        case 107:
         return Plan.initNotifier1InRepl();
        case 108:
         return Plan.initListePiece();
        case 109:
         return Plan.initListePieceInRepl();

        case 110:  // ListePiece$AfterPicking
         return this.$main.ListePiece$AfterPicking();
        case 111:
         return Plan.initListePeri();
        case 112:
         return Plan.initListePeriInRepl();

        case 113:  // ListePeri$AfterPicking
         return this.$main.ListePeri$AfterPicking();
        case 114:
         return Plan.initZone();
        case 115:
         return Plan.initZoneInRepl();

        case 116:
         return Plan.initCadre1();
        case 117:
         return Plan.initCadre1InRepl();
        case 121:
         return Plan.initBarre();

        case 122:
         return Plan.initBarreInRepl();
        case 123:
         return Plan.initBoutonsauve();
        case 124:
         return Plan.initBoutonsauveInRepl();

        case 125:  // Boutonsauve$Click
         return this.$main.Boutonsauve$Click();
        case 126:
         return Plan.initBoutongomme();
        case 127:
         return Plan.initBoutongommeInRepl();

        case 128:  // Boutongomme$Click
         return this.$main.Boutongomme$Click();
        case 129:
         return Plan.initBoutonEff();
        case 130:
         return Plan.initBoutonEffInRepl();

        case 131:  // BoutonEff$Click
         return this.$main.BoutonEff$Click();
        case 132:
         return Plan.initAccueil();
        case 133:
         return Plan.initAccueilInRepl();

        case 134:  // Accueil$Click
         return this.$main.Accueil$Click();
        // Handlers on $main with no parameters share this path; only the no-argument
        // RewardDeclined handler is routed here, while RewardGranted goes through apply2.
        case 135:  // EnhanceConnector1$RewardDeclined
         return this.$main.EnhanceConnector1$RewardDeclined();
		// Any other selector is passed to ModuleBody.apply0.
		default :
			return super.apply0(proc);
		}
	}

	/**
	 * One-argument matching. Selectors 1, 3, 12 and 13 accept any value, 5 and 7 require a Symbol,
	 * and 2 and 14 require an instance of Plan. A failed check returns -786431, the code for the
	 * first argument.
	 */
	@Override
	public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {

		switch (proc.selector)  {
		// getSimpleName accepts any value, and apply1 passes it on without a cast.
		case 1:  // getSimpleName
        	ctx.value1 = arg1;
        	ctx.proc = proc;
        	ctx.pc = 1;
    	  return 0;
        case 2:  // onCreate
        	   if (arg1 instanceof Plan)
        	     {
        	    	 ctx.value1 = arg1;
        	    	 ctx.proc = proc;
        	    	 ctx.pc = 1;
        	    	 return 0;
        	     }
        	   else
        	     return -786431;
        case 3:  // android-log-form
        	ctx.value1 = arg1;
        	ctx.proc = proc;
        	ctx.pc = 1;
        return 0;
        // The Symbol check here matches the cast in apply1, so a call matched through this path
        // does not fail that cast.
        case 5:  // lookup-in-form-environment
        	   if (arg1 instanceof Symbol) 
        	     {
        	    	 ctx.value1 = arg1;
	        	   ctx.proc = proc;
      	    	 ctx.pc = 1;
      	    	 return 0;
        	     } 
        	   else
        	    	return -786431;
        case 7:  // is-bound-in-form-environment
    	   if (arg1 instanceof Symbol) 
	     {
	   	 ctx.value1 = arg1;
      	   ctx.proc = proc;
      	   ctx.pc = 1;
      	   return 0;
	     } 
	   else
	   return -786431;
        // Selectors 12 and 13 accept any value; apply1 forwards it unchanged to
        // addToFormDoAfterCreation and sendError.
        case 12: 
        	ctx.value1 = arg1;
	    	ctx.proc = proc;
	    	ctx.pc = 1;
	    	return 0;
        case 13: 
	    	ctx.value1 = arg1;
	    	ctx.proc = proc;
	    	ctx.pc = 1;
	    	return 0;

        case 14:
    	   if (arg1 instanceof Plan) 
 	     {
 	    	 ctx.value1 = arg1;
 	    	 ctx.proc = proc;
 	    	 ctx.pc = 1;
 	    	 return 0;
 	     } 
 	   else
     		return -786431;
		// Unlisted selectors get ModuleBody's result for one argument.
		default :
			return super.match1(proc, arg1, ctx);
		}
	}

	/**
	 * Runs a matched one-argument call. Only selectors 2, 5 and 7 cast their argument; the others
	 * hand the raw value to $main.
	 */
	@Override
	public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
		switch (proc.selector)  {
        case 1:  // getSimpleName
        	return this.$main.getSimpleName(arg1);
        case 2:  // onCreate
			{
				Bundle bundle;
				try {
					// The cast is to Bundle, so a value of another type raises WrongType naming
					// onCreate and argument 1.
					bundle = (Bundle) arg1;
				} catch (ClassCastException e) {
					throw new WrongType(e, "onCreate", 1, arg1);
				}
				this.$main.onCreate(bundle);
				return Values.empty;
			}
        case 3:  // android-log-form
         this.$main.androidLogForm(arg1);
        	return Values.empty;
		// Selector 5 also appears in apply2. This one-argument form calls the
		// lookupInFormEnvironment overload that takes only the symbol.
		case 5:  // lookup-in-form-environment
			{
				Symbol var;
				try {
					var = (Symbol) arg1;
				} catch (ClassCastException e) {
					throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
				}
				return $main.lookupInFormEnvironment(var);
			}
		case 7:  // is-bound-in-form-environment
			{
				Symbol var;
				try {
					var = (Symbol) arg1;
				} catch (ClassCastException e) {
					throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
				}
				// Boxes the boolean so the caller gets Boolean.TRUE or Boolean.FALSE.
				return $main.isBoundInFormEnvironment(var) ? Boolean.TRUE : Boolean.FALSE;
			}
		// Selectors 12 to 14 return Values.empty, because the methods they call give no value back
		// to Scheme.
		case 12: {
				$main.addToFormDoAfterCreation(arg1);
				return Values.empty;
			}
		case 13: {
				$main.sendError(arg1);
				return Values.empty;
			}
		case 14: {
				$main.processException(arg1);
				return Values.empty;
			}
		default :
				return super.apply1(proc, arg1);
		}
	}

	/**
	 * Two-argument dispatch. Selectors 4, 5 and 8 cast the first argument to Symbol and pass the
	 * second as is. Selectors 9, 11, 17, 120 and 136 pass both values unchanged. Calls that only
	 * register data return Values.empty, while lookups and event handlers return their result.
	 */
	@Override
	public Object apply2(ModuleMethod proc, Object arg1, Object arg2)
			throws Throwable {
		switch (proc.selector)  {
		// The Symbol cast matches match2's check; the second argument is passed to
		// addToFormEnvironment without conversion.
		case 4:  // add-to-form-environment
		{
			Symbol name;
			try {
				name = (Symbol) arg1;
			} catch (ClassCastException e) {
				throw new WrongType(e, "add-to-form-environment", 1, arg1);
			}
			this.$main.addToFormEnvironment(name, arg2);
			return Values.empty;
		}
		case 5:  // lookup-in-form-environment
		{
			Symbol var;
			try {
				var = (Symbol) arg1;
			} catch (ClassCastException e) {
				throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
			}
			// Two-argument form of selector 5. The second value is passed to the overload that
			// takes it alongside the symbol.
			return this.$main.lookupInFormEnvironment(var, arg2);
		}
		case 8:  // add-to-global-var-environment
		{
			Symbol name;
			try {
				name = (Symbol) arg1;
			} catch (ClassCastException e) {
				throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
			}
			this.$main.addToGlobalVarEnvironment(name, arg2);
			return Values.empty;
		}
		case 9: // add-to-events
			this.$main.addToEvents(arg1, arg2);
			return Values.empty;
		case 11: // add-to-global-vars
			this.$main.addToGlobalVars(arg1, arg2);
			return Values.empty;
		// lookup-handler takes both values unchecked and returns the lookup's result directly.
		case 17:  // lookup-handler
			return this.$main.lookupHandler(arg1, arg2);

        // Two-argument handlers receive their values unconverted; any type checking is left to the
        // Plan method.
        case 120:  // Cadre1$TouchUp
          return this.$main.Cadre1$TouchUp(arg1, arg2);
        case 136:  // EnhanceConnector1$RewardGranted
          return this.$main.EnhanceConnector1$RewardGranted(arg1, arg2);
		// Selectors without a two-argument form here are handed to ModuleBody.apply2.
		default:
			return super.apply2(proc, arg1, arg2);
		}
	}

	/**
	 * Covers the same selectors as apply2. Selectors 4, 5 and 8 require a Symbol first argument
	 * and return -786431 otherwise; the rest accept any pair. Setting ctx.pc to 2 records that two
	 * value slots are filled.
	 */
	@Override
	public int match2(ModuleMethod proc, Object arg1, Object arg2,
			CallContext ctx) {
		switch (proc.selector)  {
		case 4: // add-to-form-environment
			if (arg1 instanceof Symbol) {
				ctx.value1 = arg1;
				ctx.value2 = arg2;
				ctx.proc = proc;
				ctx.pc = 2;
				return 0;
			} else {
				return -786431;
			}
		case 5: // lookup-in-form-environment
			if (arg1 instanceof Symbol) {
				ctx.value1 = arg1;
				ctx.value2 = arg2;
				ctx.proc = proc;
				ctx.pc = 2;
				return 0;
			} else {
				return -786431;
			}
		case 8: // add-to-global-var-environment
			if (arg1 instanceof Symbol) {
				ctx.value1 = arg1;
				ctx.value2 = arg2;
				ctx.proc = proc;
				ctx.pc = 2;
				return 0;
			} else {
				return -786431;
			}
		case 9: // add-to-events
			ctx.value1 = arg1;
			ctx.value2 = arg2;
			ctx.proc = proc;
			ctx.pc = 2;
			return 0;
		case 11: // add-to-global-vars
			ctx.value1 = arg1;
			ctx.value2 = arg2;
			ctx.proc = proc;
			ctx.pc = 2;
			return 0;
		case 17: //lookup-handler
			ctx.value1 = arg1;
			ctx.value2 = arg2;
			ctx.proc = proc;
			ctx.pc = 2;
			return 0;
        // The handler cases are matched with no checks, like 9, 11 and 17.
        case 120:  // Cadre1$TouchUp
        	ctx.value1 = arg1;
        	ctx.value2 = arg2;
        	ctx.proc = proc;
        	ctx.pc = 2;
      	  return 0;
        case 136:  // EnhanceConnector1$RewardGranted
        	ctx.value1 = arg1;
        	ctx.value2 = arg2;
        	ctx.proc = proc;
        	ctx.pc = 2;
      	  return 0;
		// Unlisted selectors get ModuleBody's two-argument result.
		default:
			return super.match2(proc, arg1, arg2, ctx);
		}
	}

	/**
	 * Only selector 118 takes three arguments here, and they are passed to Cadre1$Touched without
	 * casts.
	 */
	@Override
	public Object apply3(ModuleMethod proc, Object arg1, Object arg2,
			Object arg3) throws Throwable {
		 if (proc.selector == 118)
	        { 
	         return this.$main.Cadre1$Touched(arg1, arg2, arg3);
	        } 
	      else
	        return super.apply3(proc, arg1, arg2, arg3);
	}

	/**
	 * Accepts selector 118 with any three values and must stay in step with apply3; every other
	 * selector goes to ModuleBody.
	 */
	@Override
	public int match3(ModuleMethod proc, Object arg1, Object arg2, Object arg3,
			CallContext ctx) {
		 if (proc.selector == 118)
		    {
		      ctx.value1 = arg1;
		      ctx.value2 = arg2;
		      ctx.value3 = arg3;
		      ctx.proc = proc;
		      ctx.pc = 3;
		      return 0;
		    } 
		  else
		    return super.match3(proc, arg1, arg2, arg3, ctx);
	}

	/**
	 * Selector 119 receives its arguments as one array. applyN reads args[0] through args[6], so
	 * the array must hold at least seven elements, or an ArrayIndexOutOfBoundsException is thrown.
	 */
	@Override
	public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
	      if (proc.selector == 119)
	      { 
	        // Cadre1$Dragged
	        return this.$main.Cadre1$Dragged(args[0], args[1], args[2], args[3],
	                                         args[4], args[5], args[6]);
	      } 
	      // Any other selector is passed on with the array unchanged.
	      return super.applyN (proc, args);
	}

	@Override
	public int matchN(ModuleMethod proc, Object[] args, CallContext ctx) {
		 // No length or type check is made here, so the caller has to meet applyN's seven-element
		 // precondition.
		 if (proc.selector == 119)
	      { 
	        // The whole array goes into ctx.values rather than into value1 to value4. ctx.pc is
	        // set to 5, which marks this array form rather than counting the arguments.
	        ctx.values = args;
	        ctx.proc = proc;
	        ctx.pc = 5;
	        return 0;
	      } 
	    else
	      return super.matchN(proc, args, ctx);
	}

}
