/*
 * Lets the user pick a departure airline from a filterable list, choose a date and type an arrival
 * value, then looks up matching flight segments and opens FinalActivity with the result; it also
 * fetches and shows a separate airline directory in a fast-scrolling list. onCreateView finds the
 * views, starts the directory fetch through Arlinelistdata, and builds the local airline entries
 * by calling readData, which filters list1 through addCode. Typing in the departure field
 * refilters the shared array_sort list; tapping an entry stores its bracket-free code in Finalcode
 * through GetAirlineCode; the date dialog fills selectedYear, selectedMonth and selectedDay. The
 * search button builds a request from those fields and passes it to ionJson, whose callback runs
 * responceget. addCode and GetAirlineCode read the tokens and Airlinecode_splits fields rather
 * than their arguments, so those fields must be set before either is called.
 */
package com.beldetro.fllight;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own View.OnClickListener so in_date can register it directly; onClick acts
 * only when the clicked view is in_date, and the search button and list taps use their own
 * listeners.
 */
public class Tab1 extends Fragment implements View.OnClickListener{

    /**
     * Departure suggestions: at start it shows the adapter readData leaves over array_sort, and
     * after each non-empty keystroke in departure_edittext it gets a new adapter over the
     * refiltered array_sort.
     */
    private RecyclerView diparturerecycler;
    /**
     * Arrival suggestions share the adapter readData builds for the departure list; this class
     * only hides it at start and attaches no touch handler or text watcher to it.
     */
    private RecyclerView arrivealrecycler;
    /**
     * Shows the airline directory; it gets a real adapter only after AirlineListReaponse has
     * parsed the fetched response, and readData reattaches whatever airlineListAdapter holds at
     * that moment.
     */
    RecyclerView airlinre_list;
    private AdView mAdView;
    EditText departure_edittext;
    EditText arrival_edittext;
    EditText in_date;
    /**
     * Bound to airlinre_list both in readData and in AirlineListReaponse, so it must be found in
     * onCreateView before either of those runs.
     */
    private FastScroller fastScroller;
    /**
     * The picked date, written only by onDateSet; all three stay 0 until a date is chosen.
     * selectedMonth is 1-based, unlike Calendar and DatePicker, and it is used in that form in the
     * search request and the FinalActivity extras.
     */
    private int selectedYear;
    private int selectedMonth;
    /**
     * mYear, mMonth and mDay hold today's date, read in onClick only to preset the dialog; mMonth
     * keeps Calendar's 0-based month.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;
    private int selectedDay;
    private int Month;
    /**
     * Bare airline code of the tapped departure entry, e.g. "AirCanada (AC)" gives "AC"; it is the
     * first value after dep in the search request and stays null until an entry is tapped.
     */
    private String Finalcode;
    /**
     * carrierName, carrierFsCode, flightNumber and flightId are overwritten for every segment in
     * responceget, so after its loop they hold the last segment's values, and those are the ones
     * put in the intent.
     */
    private String carrierName;
    private String carrierFsCode;
    private String flightNumber;
    private String FlightNumber;
    private String flightId;
    /**
     * Index into array_sort at the moment of the tap; it matches the row position only because the
     * visible adapter is always built over array_sort.
     */
    int departure_position;
    int arrival_position;
    /**
     * Replaced by a new listAdapter on every non-empty keystroke rather than notified of changes.
     */
    private listAdapter adapter;
    TextView search;
    WebView webView;
    /**
     * Full text of the tapped departure entry, read before setText refilters array_sort, then sent
     * to FinalActivity.
     */
    String Departure_country;
    String Arrival_country;
    /**
     * Static copy of every list1 entry, rebuilt at the start of each readData call and sent to
     * FinalActivity as QuestionListExtras.
     */
    public static ArrayList<String> list;
    /**
     * Length of the untrimmed query; a name shorter than it is skipped before the contains test.
     */
    int textlength = 0;
    /**
     * Space-separated words of the list1 entry readData is working on; addCode reads this field
     * directly, so it must be set for the current entry before addCode is called.
     */
    private String[] tokens;
    /**
     * Space-separated words of the tapped departure entry; GetAirlineCode picks the code from
     * here.
     */
    private String[] Airlinecode_splits;
    int value;
    /**
     * Filtered suggestions. It is a different list object from airlineNames because each readData
     * call creates a new updatelist, so clearing it in the text watcher never empties the source
     * names.
     */
    public static ArrayList<String> array_sort;
    /**
     * Unfiltered entries that passed readData's repeated-name test; every filter pass scans this
     * list.
     */
    public static ArrayList<String> airlineNames;
    /**
     * Output list of readData, replaced at the start of each call, which is why successive calls
     * return separate lists.
     */
    public static ArrayList<String> updatelist;
    private String url;
    /**
     * Holds directory rows in AirlineListReaponse and flight segments in responceget; each of
     * those calls replaces it with a new list.
     */
    private ArrayList<DataProvider> arraylist;
    AirlineListAdapter airlineListAdapter;
    /**
     * Most entries write the airline name twice and end with the bracketed code, e.g. "Aeroflot
     * Aeroflot (SU)"; readData keeps only entries whose first one to four words repeat right after
     * themselves, so entries with the name written once are dropped.
     */
    String[] list1 ={
            "40 Mile Air (Q5)",
            "9G Rail (9G)",
            "Adria Airways Adria Airways (JP)",
            "Aegean Airlines Aegean Airlines (A3)",
            "Aer Lingus Aer Lingus (EI)",
            "Aero Mongolia Aero Mongolia (M0)",
            "Aeroflot Aeroflot (SU)",
            "Aerolineas Argentinas Aerolineas Argentinas (AR)",
            "Aeromar Aeromar (VW)",
            "Aeromexico Aeromexico (AM)",
            "Aeropostal Alas de Venezuela Aeropostal Alas de Venezuela (VH)",
            "African Express Airways African Express Airways (XU)",
            "Afriqiyah Airways Afriqiyah Airways (8U)",
            "Aigle Azur Aigle Azur (ZI)",
            "Air Algerie Air Algerie (AH)",
            "Air Antilles Express Air Antilles Express (3S)",
            "Air Arabia  Air Arabia (G9)",
            "Air Arabia Maroc Air Arabia Maroc (3O)",
            "Air Astana Air Astana (KC)",
            "Air Austral Air Austral (UU)",
            "Air Botswana Air Botswana (BP)",
            "Air Burkina Air Burkina (2J)",
            "Air Caledonie Air Caledonie (TY)",
            "Air Canada Air Canada (AC)",
            "Air Caraibes Air Caraibes (TX)",
            "Air China Air China (CA)",
            "Air Corsica Air Corsica (XK)",
            "Air Creebec Air Creebec (YN)",
            "Air Dolomiti Air Dolomiti (EN)",
            "Air Europa Air Europa (UX)",
            "Air France Air France (AF)",
            "Air Greenland Air Greenland (GL)",
            "Air Iceland Air Iceland (NY)",
            "Air India Air India (AI)",
            "Air India Express Air India Express (IX)",
            "Air Inuit Air Inuit (3H)",
            "Air Koryo Air Koryo (JS)",
            "Air Labrador Air Labrador (WJ)",
            "Air Macau Air Macau (NX)",
            "Air Madagascar Air Madagascar (MD)",
            "AirAsia India AirAsia India (I5)",
            "Air Malta Air Malta (KM)",
            "Air Mandalay Air Mandalay (6T)",
            "Air Mauritius Air Mauritius (MK)",
            "Air Moldova Air Moldova (9U)",
            "Air Namibia Air Namibia (SW)",
            "Air New Zealand Air New Zealand (NZ)",
            "Air Niugini Air Niugini (PX)",
            "Air North Air North (4N)",
            "Air Rarotonga Air Rarotonga (GZ)",
            "Air Saint-Pierre Air Saint-Pierre (PJ)",
            "Air Seychelles Air Seychelles (HM)",
            "Air Sinai Air Sinai (4D)",
            "Air Sunshine Air Sunshine (YI)",
            "Air Tahiti Air Tahiti (VT)",
            "Air Tahiti Nui Air Tahiti Nui (TN)",
            "Air Tindi Air Tindi (8T)",
            "Air Transat Air Transat (TS)",
            "Air Vanuatu Air Vanuatu (NF)",
            "Air Zimbabwe Air Zimbabwe (UM)",
            "AirAsia AirAsia (AK)",
            "AirBaltic AirBaltic (BT)",
            "Aircalin Aircalin (SB)",
            "Airkenya Express Airkenya Express (P2)",
            "Airlines PNG Airlines PNG (CG)",
            "Air North Air North (TL)",
            "Aklak Air Aklak Air (6L)",
            "Alaska Airlines Alaska Airlines (AS)",
            "Alitalia Alitalia (AZ)",
            "All Nippon Airways All Nippon Airways (NH)",
            "AlMasria Universal Airlines AlMasria Universal Airlines (UJ)",
            "American Airlines American Airlines (AA)",
            "Andes Lineas Aereas Andes Lineas Aereas (OY)",
            "Ariana Afghan Airlines Ariana Afghan Airlines (FG)",
            "Arik Air Arik Air (W3)",
            "Arkia Israel Airlines Arkia Israel Airlines (IZ)",
            "Aserca Airlines Aserca Airlines (R7)",
            "Asiana Airlines Asiana Airlines (OZ)",
            "ASKY Airlines ASKY Airlines (KP)",
            "Atlantic Airways Atlantic Airways (RC)",
            "Atlasglobal Atlasglobal (KK)",
            "Aurigny Air Services Aurigny Air Services (GR)",
            "Austrian Airlines Austrian Airlines (OS)",
            "Avianca Avianca (AV)",
            "Avianca Brazil Avianca Brazil (O6)",
            "Avior Airlines Avior Airlines (9V)",
            "Azerbaijan Airlines Azerbaijan Airlines (J2)",
            "Azul Brazilian Airlines Azul Brazilian Airlines (AD)",
            "ASL Airlines France ASL Airlines France (5O)",
            "Air Serbia Air Serbia (JU)",
            "Avianca Costa Rica Avianca Costa Rica (LR)",
            "Air Italy Air Italy (IG)",
            "Air Choice One Air Choice One (3E)",
            "Air Arabia Egypt Air Arabia Egypt (E5)",
            "AirAsia X AirAsia X (D7)",
            "Aerolineas Mas Aerolineas Mas (N3)",
            "Air Busan Air Busan (BX)",
            "Astra Airlines Astra Airlines (A2)",
            "AirAsia Philippines AirAsia Philippines (Z2)",
            "Avia Traffic Company Avia Traffic Company (YK)",
            "Air KBZ Air KBZ (K7)",
            "Africa World Airlines Africa World Airlines (AW)",
            "Air Do Air Do (HD)",
            "Air Panama Air Panama (7P)",
            "Accesrail Accesrail (9B)",
            "Air Arabia Jordan Air Arabia Jordan (9P)",
            "Air Chathams Air Chathams (3C)",
            "Air Flamenco Air Flamenco (F4)",
            "Allegiant Air LLC Allegiant Air LLC (G4)",
            "Amapola Flyg AB Amapola Flyg AB (HP)",
            "Afrijet Afrijet (J7)",
            "Air Jamaica Air Jamaica (BW)",
            "Al-Naser Airlines Al-Naser Airlines (NG)",
            "Airblue Airblue (PA)",
            "Alliance Airlines Alliance Airlines (QQ)",
            "Air Cairo Air Cairo (SM)",
            "Atlantis European Atlantis European (TD)",
            "Atlasjet Ukraine Atlasjet Ukraine (UH)",
            "Auric Air Auric Air (UI)",
            "Air Ivoire Air Ivoire (VU)",
            "Aryan Cargo Express Aryan Cargo Express (YE)",
            "Asian Wings Airways Asian Wings Airways (YJ)",
            "Aruba Airlines Aruba Airlines (AG)",
            "Avior Regional Avior Regional (3R)",
            "Air Alsie Air Alsie (6I)",
            "APG Airlines APG Airlines (GP)",
            "Air Guilin Air Guilin (GT)",
            "Al-Naser Airlines Al-Naser Airlines (NR)",
            "Aircompany Armenia Aircompany Armenia (RM)",
            "Air Seoul Air Seoul (RS)",
            "Apex Airline Apex Airline (SO)",
            "AB Aviation AB Aviation (Y6)",
            "Ameriflight Ameriflight (A8)",
            "Anguilla Air Services Anguilla Air Services (Q3)",
            "Atran LLC Atran LLC (V8)",
            "Alas Uruguay Alas Uruguay (YZ)",
            "Aeromexico Connect Aeromexico Connect (5D)",
            "Air Bagan Air Bagan (W9)",
            "Air Canada Rouge Air Canada Rouge (RV)",
            "AirExplore AirExplore (ED)",
            "Air Japan Air Japan (NQ)",
            "Air Georgian Air Georgian (ZX)",
            "Air Nostrum Air Nostrum (YW)",
            "Air Tanzania Air Tanzania (TC)",
            "Air Timor Air Timor (6C)",
            "ATA Airlines ATA Airlines (I3)",
            "Atrak Airlines Atrak Airlines (ATR)",
            "Albawings Albawings (2B)",
            "Alba Star Alba Star (AP)",
            "Austral Lineas Aereas Austral Lineas Aereas (AU)",
            "Alitalia CityLiner Alitalia CityLiner (CT)",
            "ANA Wings ANA Wings (EH)",
            "Air Italy Air Italy (I9)",
            "Atlantique-air-assistance atlantique-air-assistance (L5)",
            "Alaska Seaplane Service Alaska Seaplane Service (J5)",
            "Air Liaison Air Liaison (LIZ)",
            "Aerolineas Sosa Aerolineas Sosa (S0)",
            "AirSWIFT Airlines AirSWIFT Airlines (T6)",
            "Aviator Aviator (T9)",
            "Air Excursions Air Excursions (X4)",
            "AnadoluJet AnadoluJet (AJA)",
            "Alidaunia alidaunia (LID)",
            "Alaska Central Express Alaska Central Express (AER)",
            "Amakusa Airlines Amakusa Airlines (AHX)",
            "Air Leisure Air Leisure (AL)",
            "Aerolinea de Antioquia ADA Aerolinea de Antioquia ADA (ANQ)",
            "Air2there air2there (ATT)",
            "Aerolíneas Estelar Latinoamérica Aerolíneas Estelar Latinoamérica" + " " + "(ETR)",
            "Avianca Guatemala Avianca Guatemala (GU)",
            "Asia Atlantic Airlines Asia Atlantic Airlines (HB)",
            "Aerolineas Sosa Aerolineas Sosa (P4)",
            "Air VIA Air VIA (VIM)",
            "Avianca Honduras Avianca Honduras (WC)",
            "Air Excel Air Excel (XLL)",
            "Air Wisconsin Air Wisconsin (ZW)",
            "Avianca Ecuador Avianca Ecuador (2K)",
            "Avion Express Avion Express (X9)",
            "Aerovias DAP Aerovias DAP (V5)",
            "Aero VIP Aero VIP (RVP)",
            "Azur Air Azur Air (ZF)",
            "Air Juan Aviation Air Juan Aviation (AO)",
            "AIR MEDITERRANEAN  AIR MEDITERRANEAN (MV)",
            "Avianca Argentina Avianca Argentina (A0)",
            "Azimuth Airlines Azimuth Airlines (A4)",
            "AirAsia Japan AirAsia Japan (DJ)",
            "Amaszonas Uruguay Amaszonas Uruguay (Z7)",
            "Azman Air Azman Air (ZQ)",
            "Azur Air Ukraine Azur Air Ukraine (QU)",
            "Alphaland Aviation Alphaland Aviation (C9)",
            "AirTanker AirTanker (9L)",
            "Amakusa Amakusa (MZ)",
            "Air Belgium Air Belgium (KF)",
            "Air Pohang Air Pohang (RN)",
            "Anisec Anisec (VK)",
            "Air Senegal Air Senegal (HC)",
            "Air Century Air Century (Y2)",
            "Alexandria Airlines Alexandria Airlines (DQ)",
            "Bahamasair (UP)",
            "Bangkok Airways Bangkok Airways (PG)",
            "Bearskin Airlines Bearskin Airlines (JV)",
            "Belair Belair (4T)",
            "Belavia Belavia (B2)",
            "Bering Air Bering Air (8E)",
            "BQB Lineas Aereas BQB Lineas Aereas (5Q)",
            "Biman Bangladesh Airlines Biman Bangladesh Airlines (BG)",
            "Binter Canarias Binter Canarias (NT)",
            "Blue Panorama Airlines Blue Panorama Airlines (BV)",
            "British Airways British Airways (BA)",
            "Brussels Airlines Brussels Airlines (SN)",
            "Buddha Air Buddha Air (U4)",
            "Bulgaria Air Bulgaria Air (FB)",
            "Braathens Regional Airlines Braathens Regional Airlines (TF)",
            "Boliviana De Aviacion Boliviana De Aviacion (OB)",
            "Beijing Capital Airlines Beijing Capital Airlines (JD)",
            "Bhutan Airlines Bhutan Airlines (B3)",
            "Badr Airlines Badr Airlines (J4)",
            "Blue Air Blue Air (0B)",
            "British Midland Regional British Midland Regional (BM)",
            "Batik Air Batik Air (ID)",
            "Blue Wings Blue Wings (QW)",
            "Buraq Air Buraq Air (UZ)",
            "Bek Air Bek Air (Z9)",
            "Bassaka Air Bassaka Air (5B)",
            "Boutique Air Boutique Air (4B)",
            "Blue Islands Blue Islands (SI)",
            "BA CityFlyer BA CityFlyer (CJ)",
            "Braathens Regional Braathens Regional (DC)",
            "Bravo Airways Bravo Airways (BAY)",
            "BH Air BH Air (8H)",
            "Bergen Air Transport Bergen Air Transport (BGT)",
            "Barrier Air Barrier Air (GBA)",
            "Bulgarian Air Charter Bulgarian Air Charter (H6)",
            "Binter Cabo Verde Binter Cabo Verde (3B)",
            "Blue Bird Airways Blue Bird Airways (BZ)",
            "Calm Air (MO)",
            "Camair-Co Camair-Co (QC)",
            "Canadian North Canadian North (5T)",
            "Cape Air Cape Air (9K)",
            "Cargoitalia Cargoitalia (2G)",
            "Cathay Pacific Cathay Pacific (CX)",
            "Cayman Airways Cayman Airways (KX)",
            "Cebu Pacific Cebu Pacific (5J)",
            "Central Mountain Air Central Mountain Air (9M)",
            "Chengdu Airlines Chengdu Airlines (EU)",
            "Chicago Express Chicago Express (C8)",
            "China Airlines China Airlines (CI)",
            "China Eastern Airlines China Eastern Airlines (MU)",
            "China Southern Airlines China Southern Airlines (CZ)",
            "China United Airlines China United Airlines (KN)",
            "Clickair Clickair (XG)",
            "Condor Flugdienst Condor Flugdienst (DE)",
            "Conviasa Conviasa (V0)",
            "Copa Airlines Copa Airlines (CM)",
            "Croatia Airlines Croatia Airlines (OU)",
            "Cubana de Aviación Cubana de Aviación (CU)",
            "Czech Airlines Czech Airlines (OK)",
            "Cathay Dragon Cathay Dragon (KA)",
            "Cebgo Cebgo (DG)",
            "Chalair Aviation Chalair Aviation (CE)",
            "Cambodia Angkor Air Cambodia Angkor Air (K6)",
            "Cambodia Bayon Airlines Cambodia Bayon Airlines (BD)",
            "China Express Airlines China Express Airlines (G5)",
            "Corsair International Corsair International (SS)",
            "Compagnie Africaine d'Aviation Compagnie Africaine d'Aviation (BU)",
            "Chu Kong Passenger Transport Chu Kong Passenger Transport (3A)",
            "Common Sky Common Sky (AQ)",
            "CM Airlines CM Airlines (CC)",
            "Chongqing Airlines Chongqing Airlines (OQ)",
            "Canaryfly Canaryfly (PM)",
            "City Jet City Jet (WX)",
            "Cityline Hungary Cityline Hungary (ZM)",
            "Citilink Citilink (QG)",
            "CemAir CemAir (5Z)",
            "Cham Wings Airlines Cham Wings Airlines (6Q)",
            "Changan Airlines Changan Airlines (9H)",
            "Cobalt Air Cobalt Air (CO)",
            "Colorful Guizhou Airlines Colorful Guizhou Airlines (GY)",
            "CommutAir CommutAir (C5)",
            "Compass Airlines Compass Airlines (CP)",
            "Corendon Airlines Corendon Airlines (XC)",
            "Corendon Dutch Airlines Corendon Dutch Airlines (CD)",
            "Ceiba-intercontinental ceiba-intercontinental (C2)",
            "Cimber AS Cimber AS (QA)",
            "Carpatair Carpatair (V3)",
            "Calafia Airlines Calafia Airlines (A7)",
            "Copa Airlines Colombia Copa Airlines Colombia (P5)",
            "Coastal Aviation Coastal Aviation (CSV)",
            "Cinnamon Air Cinnamon Air (C7)",
            "City Airline City Airline (CF)",
            "Cyprus Airways Cyprus Airways (CY)",
            "Congo Airways Congo Airways (8Z)",
            "Caspian Airlines Caspian Airlines (IV)",
            "Corendon Airlines Europe Corendon Airlines Europe (XR)",
            "Cambodia Airways Cambodia Airways (KR)",
            "Daallo Airlines (D3)",
            "Dana Air Dana Air (9J)",
            "Delta Air Lines Delta Air Lines (DL)",
            "Dniproavia Dniproavia (Z6)",
            "DOT LT DOT LT (R6)",
            "Druk Air Druk Air (KB)",
            "Donghai Airlines Donghai Airlines (DZ)",
            "Danish Air Transport Danish Air Transport (DX)",
            "Domodedovo Airlines Domodedovo Airlines (E3)",
            "DAC Aviation DAC Aviation (JX)",
            "Deutsche Bahn AG Deutsche Bahn AG (2A)",
            "Dynamic Airways Dynamic Airways (2D)",
            "Denim Air ACMI Denim Air ACMI (G6)",
            "Daily Air Daily Air (DA)",
            "DART Ukrainian Airlines DART Ukrainian Airlines (D4)",
            "DHL Aero Expreso DHL Aero Expreso (D5)",
            "Denver Air Connection Denver Air Connection (KG)",
            "Eastern Airways (T3)",
            "EasyJet EasyJet (U2)",
            "EgyptAir EgyptAir (MS)",
            "El Al Israel Airlines El Al Israel Airlines (LY)",
            "Emirates Emirates (EK)",
            "Eritrean Airlines Eritrean Airlines (B8)",
            "Ethiopian Airlines Ethiopian Airlines (ET)",
            "Etihad Airways Etihad Airways (EY)",
            "EVA Air EVA Air (BR)",
            "EastarJet EastarJet (ZE)",
            "Equatorial Congo Airlines Equatorial Congo Airlines (LC)",
            "Elite Airways Elite Airways (7Q)",
            "East Star Airlines East Star Airlines (8C)",
            "Eurostar Eurostar (9F)",
            "Elysian Airlines Elysian Airlines (E4)",
            "Evelop Airlines Evelop Airlines (E9)",
            "Ellinair Ellinair (EL)",
            "Eurowings Eurowings (EW)",
            "Eurofly Eurofly (GJ)",
            "EWA Air EWA Air (ZD)",
            "Envoy Air Inc Envoy Air Inc (MQ)",
            "EasyFly EasyFly (VE)",
            "ExpressJet ExpressJet (EV)",
            "Edelweiss Air Edelweiss Air (WK)",
            "Endeavor Air Endeavor Air (9E)",
            "Eurowings Europe GmbH Eurowings Europe GmbH (E2)",
            "Equa2C  Fly Caminter Equa2C Fly Caminter (EF)",
            "EuroAtlantic Airways EuroAtlantic Airways (YU)",
            "Eagle Air Ltd Eagle Air Ltd (H7)",
            "East Horizon Airlines East Horizon Airlines (EA)",
            "Equaflight Services Equaflight Services (E7)",
            "Exec Air Exec Air (X7)",
            "Ernest S.p.A. Ernest S.p.A. (EG)",
            "Everts Air Cargo Everts Air Cargo (5V)",
            "Eagle Air Iceland Eagle Air Iceland (FEI)",
            "Express Deal Express Deal (XXX)",
            "E stelar Estelar (ES)",
            "Fiji Airways (FJ)",
            "Fly SAX Fly SAX (B5)",
            "Federal Air Federal Air (7V)",
            "Finnair Finnair (AY)",
            "Firefly Firefly (FY)",
            "First Air First Air (7F)",
            "Fly540 Fly540 (5H)",
            "Flight Alaska Flight Alaska (4Y)",
            "Flybe Flybe (BE)",
            "Fly Dubai  Fly Dubai (FZ)",
            "Freedom Air (Guam)",
            "Freedom Air (Guam) (FP)",
            "Frontier Airlines Frontier Airlines (F9)",
            "Fuji Dream Airlines Fuji Dream Airlines (JH)",
            "Flynas Flynas (XY)",
            "FlyMontserrat FlyMontserrat (5M)",
            "FlexFlight Aps FlexFlight Aps (W2)",
            "Far Eastern Air Transport Far Eastern Air Transport (FE)",
            "Fastjet Tanzania Fastjet Tanzania (FN)",
            "Flybaghdad flybaghdad (IF)",
            "Flynordic Flynordic (LF)",
            "Fly Jamaica Airways Fly Jamaica Airways (OJ)",
            "Flylal Flylal (TE)",
            "Flyscoot flyscoot (TZ)",
            "Fuzhou Airlines Fuzhou Airlines (FU)",
            "Flydamas Airlines Flydamas Airlines (4J)",
            "FLY ONE FLY ONE (5F)",
            "Fly Blue Crane Fly Blue Crane (7B)",
            "FlyAllways Airlines  FlyAllways Airlines (8W)",
            "Felix Airways Felix Airways (FO)",
            "Freebird Airlines Freebird Airlines (FH)",
            "FirstNation Airways FirstNation Airways (FRN)",
            "French Bee French Bee (BF)",
            "Frontier Flying Service Frontier Flying Service (2F)",
            "Flair Airlines Flair Airlines (F8)",
            "FlyEgypt FlyEgypt (FEG)",
            "Flyegypt Flyegypt (FT)",
            "Flyways Linhas Aereas Flyways Linhas Aereas (FYW)",
            "FMI AIR FMI AIR (ND)",
            "Flyadeal Flyadeal (F3)",
            "FlyViking FlyViking (VF)",
            "Fly Africa Zimbabwe Fly Africa Zimbabwe (ZC)",
            "FlyValan FlyValan (F6)",
            "Flyest Lineas Aereas Flyest Lineas Aereas (FQ)",
            " Garuda Indonesia (GA)",
            "Gazpromavia Gazpromavia (4G)",
            "Georgian Airways Georgian Airways (A9)",
            "Germania Germania (ST)",
            "Germanwings Germanwings (4U)",
            "GoAir GoAir (G8)",
            "Grand Canyon Airlines Grand Canyon Airlines (YR)",
            "Grand China Air Grand China Air (CN)",
            "Great Lakes Airlines Great Lakes Airlines (ZK)",
            "Gulf Air Gulf Air (GF)",
            "Grant Aviation Grant Aviation (GV)",
            "Gol Transportes Aéreos Gol Transportes Aéreos (G3)",
            "Golden Myanmar Airlines Golden Myanmar Airlines (Y5)",
            "Germania Flug Germania Flug (GM)",
            "Global Aviation and Services Group Global Aviation and Services Group (5S)",
            "GoJet Airlines GoJet Airlines (G7)",
            "Globus Airlines Globus Airlines (GH)",
            "Go2Sky Go2Sky (6G)",
            "Groupe Transair S.A Groupe Transair S.A (R2)",
            "HOP! (A5)",
            "Hainan Airlines Hainan Airlines (HU)",
            "Hawaiian Airlines Hawaiian Airlines (HA)",
            "Helijet Helijet (JB)",
            "Helvetic Airways Helvetic Airways (2L)",
            "Hex'Air Hex'Air (UD)",
            "Hong Kong Airlines Hong Kong Airlines (HX)",
            "HK Express HK Express (UO)",
            "Hamburg Airways Hamburg Airways (HK)",
            "Hebei Airlines Hebei Airlines (NS)",
            "Hunnu Air Hunnu Air (MR)",
            "Helitrans AS Helitrans AS (9I)",
            "Hapagfly Hapagfly (HF)",
            "Harmony Airways Harmony Airways (HQ)",
            "Himalaya Airlines Himalaya Airlines (H9)",
            "Hinterland Aviation Hinterland Aviation (OI)",
            "Hahn Air Lines Hahn Air Lines (HR)",
            "Heli Securite Helicopter Airline Heli Securite Helicopter Airline (HS)",
            "Hahn Air Systems Hahn Air Systems (H1)",
            "Hi Fly Hi Fly (5K)",
            "Horizon Air Horizon Air (QX)",
            "Hokkaido Air System Hokkaido Air System (NTH)",
            "Harbour Air Seaplanes Harbour Air Seaplanes (H3)",
            "InterCaribbean Airways (JY)",
            "Iberia Iberia (IB)",
            "Ibex Airlines Ibex Airlines (FW)",
            "Icelandair Icelandair (FI)",
            "IndiGo IndiGo (6E)",
            "Indonesia Air Transport Indonesia Air Transport (I8)",
            "Insel Air Insel Air (7I)",
            "Interjet Interjet (4O)",
            "Iran Air Iran Air (IR)",
            "Iran Aseman Airlines Iran Aseman Airlines (EP)",
            "Israir Airlines Israir Airlines (6H)",
            "IrAero IrAero (IO)",
            "Iran Air Tours Iran Air Tours (B9)",
            "Indonesia AirAsia Indonesia AirAsia (QZ)",
            "Indonesia AirAsia X Indonesia AirAsia X (XT)",
            "Iraqi Airways Iraqi Airways (IA)",
            "Inter Iles Air Inter Iles Air (I7)",
            "Iberia Express Iberia Express (I2)",
            "Iranian Naft Airlines Iranian Naft Airlines (NV)",
            "Isles-of-scilly-skybus isles-of-scilly-skybus (IOS)",
            "Island Air Service Island Air Service (2O)",
            "Island Air Express Island Air Express (I4)",
            "Japan Airlines (JL)",
            "Japan Transocean Air Japan Transocean Air (NU)",
            "Jazeera Airways Jazeera Airways (J9)",
            "Jeju Air Jeju Air (7C)",
            "Jet Airways Jet Airways (9W)",
            "Jet2 Jet2 (LS)",
            "JetBlue Airways JetBlue Airways (B6)",
            "JetLite JetLite (S2)",
            "Jetstar Airways Jetstar Airways (JQ)",
            "Jetstar Asia Airways Jetstar Asia Airways (3K)",
            "Jetstar Pacific Airlines Jetstar Pacific Airlines (BL)",
            "Jin Air Jin Air (LJ)",
            "Jubba Airways Jubba Airways (3J)",
            "Juneyao Airlines Juneyao Airlines (HO)",
            "Joy Air Joy Air (JR)",
            "Jet4You Jet4You (8J)",
            "Jetx Jetx (GX)",
            "JAL Express JAL Express (JC)",
            "Jordan Aviation Jordan Aviation (R5)",
            "Jetstar Japan Jetstar Japan (GK)",
            "Jetgo Australia Jetgo Australia (JG)",
            "Jazz Aviation Jazz Aviation (QK)",
            "Jonair Jonair (JON)",
            "Jet Time Jet Time (JTG)",
            "J-Air J-Air (XM)",
            "JC International Airlines JC International Airlines (QD)",
            "JetSmart JetSmart (JA)",
            "JetSuiteX Air JetSuiteX Air (XE)",
            "Jubba Airways Jubba Airways (JZ)",
            "Joon Joon (JN)",
            "Jambojet Limited Jambojet Limited (JM)",
            "Jetways Airlines Jetways Airlines (WU)",
            "Kulula (MN)",
            "Kam Air Kam Air (RQ)",
            "Kenmore Air Kenmore Air (M5)",
            "Kenya Airways Kenya Airways (KQ)",
            "Khors Air Khors Air (KO)",
            "KLM KLM (KL)",
            "Korean Air Korean Air (KE)",
            "Kuwait Airways Kuwait Airways (KU)",
            "Kunming Airlines Kunming Airlines (KY)",
            "Kal Star Aviation Kal Star Aviation (KD)",
            "Kyrgyzstan Air Company Kyrgyzstan Air Company (QH)",
            "Karthago Airlines Karthago Airlines (5R)",
            "Kan Air Kan Air (K8)",
            "KrasAvia KrasAvia (KI)",
            "Kish Airlines Kish Airlines (Y9)",
            "KLM Cityhopper KLM Cityhopper (WA)",
            "Kenn Borek Air Kenn Borek Air (4K)",
            "KD Air KD Air (KDC)",
            "KC International Airlines Co. Ltd. KC International Airlines Co. Ltd. (3Q)",
            " LADE - Lineas Aereas del Estado (5U)",
            "LAM Mozambique Airlines LAM Mozambique Airlines (TM)",
            "LAN Argentina LAN Argentina (4M)",
            "LATAM Ecuador LATAM Ecuador (XL)",
            "Lao Airlines Lao Airlines (QV)",
            "LASER Airlines LASER Airlines (QL)",
            "LIAT LIAT (LI)",
            "Libyan Airlines Libyan Airlines (LN)",
            "Lion Air Lion Air (JT)",
            "LOT Polish Airlines LOT Polish Airlines (LO)",
            "Lucky Air Lucky Air (8L)",
            "Lufthansa Lufthansa (LH)",
            "Luxair Luxair (LG)",
            "Línea Aérea Amaszonas Línea Aérea Amaszonas (Z8)",
            "LC Perú LC Perú (W4)",
            "Loganair Loganair (LM)",
            "La Compagnie La Compagnie (B0)",
            "LATAM Airlines Group SA LATAM Airlines Group SA (LA)",
            "Lao Skyway Lao Skyway (LK)",
            "Libyan Wings Airlines Libyan Wings Airlines (YL)",
            "LATAM Cargo Brasil LATAM Cargo Brasil (M3)",
            "Lufthansa CityLine Lufthansa CityLine (CL)",
            "Lanmei Airlines Lanmei Airlines (LQ)",
            "LyddAir LyddAir (LYD)",
            "Luft Transport Luft Transport (LTR)",
            "Luftfahrtgesellschaft Walter Luftfahrtgesellschaft Walter (HE)",
            "LongJiang Airlines LongJiang Airlines (LT)",
            "LATAM Airlines Colombia LATAM Airlines Colombia (4C)",
            "LATAM Airlines Peru LATAM Airlines Peru (LP)",
            "LATAM Airlines Chile LATAM Airlines Chile (LU)",
            "Latin American Wings Latin American Wings (LW)",
            "Laudamotion Laudamotion (OE)",
            " Mahan Air (W5)",
            "Malaysia Airlines Malaysia Airlines (MH)",
            "Maldivian Maldivian (Q2)",
            "Mandarin Airlines Mandarin Airlines (AE)",
            "Mango Mango (JE)",
            "Mayair Mayair (7M)",
            "MIAT Mongolian Airlines MIAT Mongolian Airlines (OM)",
            "Middle East Airlines Middle East Airlines (ME)",
            "Mokulele Airlines Mokulele Airlines (MW)",
            "Montenegro Airlines Montenegro Airlines (YM)",
            "Motor Sich Airlines Motor Sich Airlines (M9)",
            "Myanmar Airways International Myanmar Airways International (8M)",
            "Malindo Air Malindo Air (OD)",
            "Mirny Air Enterprise Mirny Air Enterprise (6R)",
            "Mann Yadanarpon Airlines Mann Yadanarpon Airlines (7Y)",
            "Myair.Com Myair.Com (8I)",
            "Myanmar National Airlines Myanmar National Airlines (UB)",
            "Med-View Airline Med-View Airline (VL)",
            "Maya Island Air Maya Island Air (2M)",
            "Mauritania Airlines International Mauritania Airlines International (L6)",
            "Meraj Airlines Meraj Airlines (JI)",
            "Mistral Air Mistral Air (M4)",
            "Mount Cook Airline Mount Cook Airline (NM)",
            "Monacair Monacair (QM)",
            "Mesa Airlines Mesa Airlines (YV)",
            "Magnicharters Magnicharters (GMT)",
            "Malawian Airlines Malawian Airlines (3W)",
            "Mid Africa Aviation Mid Africa Aviation (8G)",
            "MAP Linhas Aereas MAP Linhas Aereas (PAM)",
            "Mombasa Air Safari Mombasa Air Safari (RRV)",
            "MASwings MASwings (MY)",
            "Myway Airlines Myway Airlines (MJ)",
            "Nepal Airlines (RA)",
            "New Axis Airways New Axis Airways (9X)",
            "Nextjet Nextjet (2N)",
            "Niki Niki (HG)",
            "Nok Air Nok Air (DD)",
            "Nordavia Nordavia (5N)",
            "Niger Airlines Niger Airlines (6N)",
            "North-Wright Airways North-Wright Airways (HW)",
            "Northwestern Air Northwestern Air (J3)",
            "Norwegian Air Shuttle Norwegian Air Shuttle (DY)",
            "Nouvelair Nouvelair (BJ)",
            "Nova Airline Nova Airline (O9)",
            "Nauru Airlines Nauru Airlines (ON)",
            "Nature Air Nature Air (5C)",
            "NAM Air NAM Air (IN)",
            "National Airlines National Airlines (N8)",
            "Nesma Airlines Company Nesma Airlines Company (NE)",
            "Nile Air Nile Air (NP)",
            "Novo Air Novo Air (VQ)",
            "NokScoot NokScoot (XW)",
            "Norwegian Air International Norwegian Air International (D8)",
            "Nolinor Aviation Nolinor Aviation (N5)",
            "Nordwind Airlines Nordwind Airlines (N4)",
            "Neptune Air Neptune Air (N7)",
            "Neos Neos (NO)",
            "Naysa  Naysa (ZN)",
            "Norwegian Air UK Norwegian Air UK (DI)",
            "Norlandair Norlandair (FNA)",
            "Northern Thunderbird Air Northern Thunderbird Air (4R)",
            "Nesma Airlines  Nesma Airlines (NA)",
            "Norwegian Long Haul Norwegian Long Haul (DU)",
            "Norwegian Air Argentina Norwegian Air Argentina (DN)",
            " Okay Airways (BK)",
            "Olympic Air Olympic Air (OA)",
            "Oman Air Oman Air (WY)",
            "Onur Air Onur Air (8Q)",
            "Orient Thai Airlines Orient Thai Airlines (OX)",
            "Oriental Air Bridge Oriental Air Bridge (OC)",
            "OneJet Inc OneJet Inc (J1)",
            "Originair Originair (OG)",
            "OpenSkies OpenSkies (EC)",
            "Orenburzhye Orenburzhye (O7)",
            "Orbest Orbest (6O)",
            "Overland Airways Overland Airways (OF)",
            "ONE Airlines ONE Airlines (IP)",
            "One Caribbean One Caribbean (C0)",
            "Openskies Openskies (LV)",
            " PAL Express (2P)",
            "Pacific Airways Inc Pacific Airways Inc (3F)",
            "Pacific Coastal Airlines Pacific Coastal Airlines (8P)",
            "Pakistan International Airlines Pakistan International Airlines (PK)",
            "Papillon Airways Papillon Airways (HI)",
            "Pascan Aviation Pascan Aviation (P6)",
            "Peach Peach (MM)",
            "Pegasus Airlines Pegasus Airlines (PC)",
            "PenAir PenAir (KS)",
            "Perimeter Aviation Perimeter Aviation (YP)",
            "Peruvian Airlines Peruvian Airlines (P9)",
            "Philippine Airlines Philippine Airlines (PR)",
            "Porter Airlines Porter Airlines (PD)",
            "Precision Air Precision Air (PW)",
            "Proflight Commuter Proflight Commuter (P0)",
            "Provincial Airlines Provincial Airlines (PB)",
            "PT Trigana Air PT Trigana Air (IL)",
            "Phoebus Apollo Aviation Phoebus Apollo Aviation (PE)",
            "Polar Airlines Polar Airlines (PI)",
            "PB Air PB Air (9Q)",
            "Pobeda Pobeda (DP)",
            "PublicCharters.com PublicCharters.com (P1)",
            "Primera Air Primera Air (PF)",
            "Passaredo Linhas Aereas Passaredo Linhas Aereas (2Z)",
            "Pawa Dominicana Pawa Dominicana (7N)",
            "Polynesian Airlines Polynesian Airlines (OL)",
            "Plus Ultra Lineas Aereas Plus Ultra Lineas Aereas (PU)",
            "Primera Air Nordic Primera Air Nordic (6F)",
            "Pegas Fly Pegas Fly (IK)",
            "Portugália Airlines Portugália Airlines (NI)",
            "Pouya Cargo Air Pouya Cargo Air (PYA)",
            "Par-Avion Par-Avion (ATM)",
            "Premier Trans Aire Premier Trans Aire (3X)",
            "PSA Airlines PSA Airlines (OH)",
            "Pineapple Air Pineapple Air (PNP)",
            "Pskovavia Pskovavia (PSW)",
            "PrivatAir PrivatAir (PTI)",
            "Pan Pacific Airlines Pan Pacific Airlines (8Y)",
            "Public Charters Public Charters (4P)",
            "Pegas Fly Pegas Fly (EO)",
            "Passion Air  Passion Air (OP)",
            " Qantas (QF)",
            "Qatar Airways Qatar Airways (QR)",
            "Qeshm Airlines Qeshm Airlines (QB)",
            "Qazaq Air Qazaq Air (IQ)",
            "Ravn Alaska (7H)",
            "Regent Airways Regent Airways (RX)",
            "Regional Express Airlines Regional Express Airlines (ZL)",
            "Royal Air Maroc Royal Air Maroc (AT)",
            "Royal Brunei Airlines Royal Brunei Airlines (BI)",
            "Royal Jordanian Royal Jordanian (RJ)",
            "RusLine RusLine (7R)",
            "RwandAir RwandAir (WB)",
            "Ruili Airlines Ruili Airlines (DR)",
            "Ryanair Ryanair (FR)",
            "Royal Air Force Royal Air Force (RR)",
            "Royal Wings Royal Wings (RY)",
            "Red Wings Airlines Red Wings Airlines (WZ)",
            "Regional Air Regional Air (8N)",
            "Rossiya Airlines Rossiya Airlines (FV)",
            "Republic Airlines Republic Airlines (YX)",
            "Royal Falcon Royal Falcon (RL)",
            "Rhein-Neckar Air Rhein-Neckar Air (M2)",
            "Ryukyu Air Commuter Ryukyu Air Commuter (RAC)",
            "Real Tonga Real Tonga (RLT)",
            "Rutaca Airlines Rutaca Airlines (RUC)",
            "Royal Wings Airline Royal Wings Airline (JO)",
            "Regional Jet Regional Jet (EE)",
            "Rotana Jet Rotana Jet (RG)",
            "Royal Air Charter Royal Air Charter (RW)",
            " Silver Airways (3M)",
            "S7 Airlines S7 Airlines (S7)",
            "Safi Airways Safi Airways (4Q)",
            "Saratov Airlines Saratov Airlines (6W)",
            "SAT Airlines SAT Airlines (HZ)",
            "SATA Air Acores SATA Air Acores (SP)",
            "SATA Internacional - Azores Airlines SATA Internacional - Azores Airlines (S4)",
            "SATENA SATENA (9R)",
            "Scandinavian Airlines Scandinavian Airlines (SK)",
            "SCAT (airline)",
            "SCAT (airline) (DV)",
            "Seaborne Airlines Seaborne Airlines (BB)",
            "Severstal Air Company Severstal Air Company (D2)",
            "Shandong Airlines Shandong Airlines (SC)",
            "Shanghai Airlines Shanghai Airlines (FM)",
            "Sharp Airlines Sharp Airlines (SH)",
            "Shenzhen Airlines Shenzhen Airlines (ZH)",
            "Sichuan Airlines Sichuan Airlines (3U)",
            "SilkAir SilkAir (MI)",
            "Singapore Airlines Singapore Airlines (SQ)",
            "Sky Airline Sky Airline (H2)",
            "SkyWork Airlines SkyWork Airlines (SX)",
            "Skymark Airlines Skymark Airlines (BC)",
            "Solomon Airlines Solomon Airlines (IE)",
            "South African Airways South African Airways (SA)",
            "Southern Air Southern Air (PL)",
            "SpiceJet SpiceJet (SG)",
            "Spirit Airlines Spirit Airlines (NK)",
            "Spring Airlines Spring Airlines (9C)",
            "SriLankan Airlines SriLankan Airlines (UL)",
            "Sriwijaya Air Sriwijaya Air (SJ)",
            "St Barth Commuter St Barth Commuter (PV)",
            "Star Perú Star Perú (2I)",
            "StarFlyer StarFlyer (7G)",
            "STP Airways STP Airways (8F)",
            "Sun Country Airlines Sun Country Airlines (SY)",
            "SunExpress SunExpress (XQ)",
            "Sunwing Airlines Sunwing Airlines (WG)",
            "Surinam Airways Surinam Airways (PY)",
            "Swiss International Air Lines Swiss International Air Lines (LX)",
            "Sylt Air Sylt Air (7E)",
            "Scoot Scoot (TR)",
            "Smartwings Smartwings (QS)",
            "Sky Express Sky Express (GQ)",
            "Shaheen Air Shaheen Air (NL)",
            "Starbow Airlines Starbow Airlines (S9)",
            "SBA Airlines SBA Airlines (S3)",
            "SkyBahamas Airlines SkyBahamas Airlines (Q7)",
            "Saudi Airlines Saudia Saudi Airlines Saudia (SV)",
            "Sky Angkor Airlines Sky Angkor Airlines (ZA)",
            "Safarilink Aviation Safarilink Aviation (F2)",
            "Sunrise Airways Sunrise Airways (S6)",
            "Sunshine Express Sunshine Express (CQ)",
            "Spring Airlines Japan Spring Airlines Japan (IJ)",
            "Siam Air Siam Air (O8)",
            "Somon Air Somon Air (SZ)",
            "Swe Fly Swe Fly (WV)",
            "Suparna Airlines Suparna Airlines (Y8)",
            "SkyJet Airlines SkyJet Airlines (M8)",
            "Safair Safair (FA)",
            "Sounds Air Sounds Air (S8)",
            "Solaseed Air Solaseed Air (6J)",
            "SaudiGulf Airlines SaudiGulf Airlines (6S)",
            "Sepahan Airlines Sepahan Airlines (H8)",
            "SNCF Railway Company SNCF Railway Company (2C)",
            "SA Airlink SA Airlink (4Z)",
            "SmartLynx Airlines SmartLynx Airlines (6Y)",
            "SUN-AIR of Scandinavia SUN-AIR of Scandinavia (EZ)",
            "Swiss Global Air Lines Swiss Global Air Lines (LZ)",
            "SkyWest Airlines SkyWest Airlines (OO)",
            "Skytrans Airlines Skytrans Airlines (Q6)",
            "Stobart Air Stobart Air (RE)",
            "Small Planet Airlines UAB Small Planet Airlines UAB (S5)",
            "Sudan Airways Sudan Airways (SD)",
            "South African Express South African Express (XZ)",
            "Silk Way Airlines Silk Way Airlines (ZP)",
            "Saha Airlines Saha Airlines (IRZ)",
            "Simrik Airlines Simrik Airlines (RMK)",
            "Serene Air Serene Air (ER)",
            "Smokey Bay Air Smokey Bay Air (2E)",
            "SyrianAir SyrianAir (RB)",
            "Sansa Airlines Sansa Airlines (RZ)",
            "SonAir SonAir (SOR)",
            "Susi Air Susi Air (SQS)",
            "SprintAir SprintAir (P8)",
            "SalamAir SalamAir (OV)",
            "Siavia Siavia (KT)",
            "Skyward Express Skyward Express (OW)",
            "Sky Prime Charter Sky Prime Charter (UY)",
            "Small Planet Airlines GmbH Small Planet Airlines GmbH (5P)",
            "Sepehran Airlines Sepehran Airlines (IS)",
            "Silverstone Air Silverstone Air (K5)",
            "SundAir SundAir (SR)",
            "Swoop Swoop (WO)",
            "Skytrans Airlines Skytrans Airlines (QN)",
            "Southern Sky Southern Sky (IH)",
            "SAC (K)",
            "SAC (K) (K3)",
            "Shree Airlines Shree Airlines (N9)",
            " Tropic Air (9N)",
            "TUI Netherlands TUI Netherlands (OR)",
            "TransNusa TransNusa (8B)",
            "TUI fly Belgium TUI fly Belgium (TB)",
            "TAAG Angola Airlines TAAG Angola Airlines (DT)",
            "TACA Airlines TACA Airlines (TA)",
            "TACV TACV (VR)",
            "Tajikistan Airlines Tajikistan Airlines (7J)",
            "TAM Airlines TAM Airlines (JJ)",
            "TAM Airlines (Paraguay)",
            "TAM Airlines (Paraguay) (PZ)",
            "TAME TAME (EQ)",
            "Tandem Aero Tandem Aero (TQ)",
            "TANS Perú TANS Perú (TJ)",
            "TAP Air Portugal TAP Air Portugal (TP)",
            "TAROM TAROM (RO)",
            "Tassili Airlines Tassili Airlines (SF)",
            "Thai AirAsia Thai AirAsia (FD)",
            "Thai Airways Thai Airways (TG)",
            "Tianjin Airlines Tianjin Airlines (GS)",
            "Tibet Airlines Tibet Airlines (TV)",
            "Tigerair Australia Tigerair Australia (TT)",
            "Trans Air Congo Trans Air Congo (Q8)",
            "TransAsia Airways TransAsia Airways (GE)",
            "Transavia Transavia (HV)",
            "TUIfly TUIfly (X3)",
            "Tunisair Tunisair (TU)",
            "Turkish Airlines Turkish Airlines (TK)",
            "Turkmenistan Airlines Turkmenistan Airlines (T5)",
            "Twin Jet Twin Jet (T7)",
            "Transavia.com France Transavia.com France (TO)",
            "T'way Air T'way Air (TW)",
            "Taimyr Air Company Taimyr Air Company (Y7)",
            "TunisAir Express TunisAir Express (UG)",
            "Thai Lion Air Thai Lion Air (SL)",
            "TurboJET TurboJET (8S)",
            "Thomas Cook Airlines Thomas Cook Airlines (MT)",
            "Thai Smile Air Thai Smile Air (WE)",
            "Thai AirAsia X Thai AirAsia X (XJ)",
            "Tigerair Taiwan Tigerair Taiwan (IT)",
            "Travel Service Poland Travel Service Poland (3Z)",
            "TUIfly Nordic TUIfly Nordic (6B)",
            "Travel Service Hungary Travel Service Hungary (7O)",
            "Trade Air Trade Air (C3)",
            "Tus Airways Tus Airways (U8)",
            "TAR Aerolineas TAR Aerolineas (YQ)",
            "Thai-vietjet-air thai-vietjet-air (VZ)",
            "Taban Airline Taban Airline (HH)",
            "Trans States Airlines Trans States Airlines (AX)",
            "TUI Airways TUI Airways (BY)",
            "Tailwind Airlines Tailwind Airlines (TI)",
            "Titan Airways Titan Airways (ZT)",
            "Transwest Air Transwest Air (9T)",
            "Tez Jet Airlines Tez Jet Airlines (TEZ)",
            "Thunder Airlines Thunder Airlines (THU)",
            "Tanana Air Service Tanana Air Service (TNR)",
            "TruJet TruJet (2T)",
            "Thomas Cook Airlines Scandinavia Thomas Cook Airlines Scandinavia (DK)",
            "Tanana Air Service Tanana Air Service (Z3)",
            "Travel Service Slovensko Travel Service Slovensko (6D)",
            "Tarco Air Tarco Air (3T) Tantalus Air Tantalus Air (R0)",
            " Ukraine International Airlines (PS)",
            "Uni Air Uni Air (B7)",
            "United Airlines United Airlines (UA)",
            "Ural Airlines Ural Airlines (U6)",
            "UTair Aviation UTair Aviation (UT)",
            "Uzbekistan Airways Uzbekistan Airways (HY)",
            "US-Bangla Airlines US-Bangla Airlines (BS)",
            "USA 3000 Airlines USA 3000 Airlines (U5)",
            "Urumqi Air Urumqi Air (UQ)",
            "UM Airlines UM Airlines (UF)",
            "United Airways Bangladesh United Airways Bangladesh (4H)",
            "Ultimate Air Shuttle Ultimate Air Shuttle (UE)",
            "UVT Aero UVT Aero (RT)",
            " Vieques Air Link (V4)",
            "Vietnam Airlines Vietnam Airlines (VN)",
            "VIM Airlines VIM Airlines (NN)",
            "Virgin America Virgin America (VX)",
            "Virgin Atlantic Airways Virgin Atlantic Airways (VS)",
            "Virgin Australia Virgin Australia (VA)",
            "VivaAerobus VivaAerobus (VB)",
            "Volaris Volaris (Y4)",
            "Vueling Airlines Vueling Airlines (VY)",
            "VietJet Air VietJet Air (VJ)",
            "VivaColombia VivaColombia (FC)",
            "Vanilla Air Vanilla Air (JW)",
            "Volotea Volotea (V7)",
            "Van Air Europe Van Air Europe (V9)",
            "Viva Macau Viva Macau (ZG)",
            "ViaAir ViaAir (VC)",
            "Vistara Vistara (UK)",
            "VI Airlink VI Airlink (V6)",
            "Vasco Airlines Vasco Airlines (0V)",
            "Vietnam Air Services Vietnam Air Services (VFC)",
            "Villa Air Flyme Villa Air Flyme (VP)",
            "Viva Air Peru Viva Air Peru (VV)",
            "VLM Airlines Slovenia VLM Airlines Slovenia (VO)",
            " WOW Air (WW)",
            "Warbelow'S Air Ventures Warbelow'S Air Ventures (4W)",
            "WestJet WestJet (WS)",
            "Widerøe Widerøe (WF)",
            "Winair Winair (WM)",
            "Wizz Air Wizz Air (W6)",
            "Wright Air Service Wright Air Service (8V)",
            "West Air (China)",
            "West Air (China) (PN)",
            "Wamos Air Wamos Air (EB)",
            "Wings Air Wings Air (IW)",
            "WESTbahn Management Gmbh WESTbahn Management Gmbh (5W)",
            "Wind Rose Aviation Wind Rose Aviation (7W)",
            "Wings of Lebanon Wings of Lebanon (W7)",
            "WDL Aviation Gmbh WDL Aviation Gmbh (WD)",
            "White Airways White Airways (WI)",
            "West Wind Aviation West Wind Aviation (WEW)",
            "Wasaya Airways Wasaya Airways (WT)",
            "WDL Aviation WDL Aviation (WDL)",
            "Western Air Western Air (WST)",
            "WestJet Encore WestJet Encore (WR)",
            "Wataniya Airways Wataniya Airways (Q9)",
            "Xiamen Airlines Xiamen Airlines (MF)",
            "XL Airways France XL Airways France (SE)",
            "XpressAir XpressAir (XN)",
            "Xtra Airways Xtra Airways (XP)",
            "Yakutia Airlines (R3)",
            "Yamal Airlines Yamal Airlines (YC)",
            "Yangon Airways Yangon Airways (YH)",
            "Yunnan Hong Tu Airlines Yunnan Hong Tu Airlines (A6)",
            "Yeti Airlines Yeti Airlines (YT)",
            "Yemenia - Yemen Airways Yemenia - Yemen Airways (IY)",
            " Zagrosjet (Z4)",
            "Zanair Zanair (B4)",
            "Zagros Airlines Zagros Airlines (IZG)",
            "ZhezAir ZhezAir (KZH)",
            "Zoom Air Zoom Air (ZO)"

    };
    /**
     * Directory address fetched once from onCreateView; AirlineListReaponse expects its response
     * to be a JSON object with a rows array.
     */
    String Airlinelisturl ="https://www.flightradar24.com/mobile/airlines";

    /**
     * Inflates the tab, wires the ad, the directory list, the suggestion lists, the date field and
     * the search button, and returns the view. The order matters: the recyclers and fastScroller
     * are found before readData runs because readData sets their adapters, and array_sort is
     * filled before the tap handler and text watcher that index into it. The directory fetch is
     * started early but completes asynchronously, so nothing later in this method depends on its
     * result.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.tab1,container, false);
        System.out.println("In Tab 1=====>>>>>>>>>>>>>>>");
        // Hides the other tab's two suggestion lists and sets its two flags through static fields,
        // so Tab3 must already have created those views when this tab is built, or these calls
        // throw.
        Tab3.diparturerecycler.setVisibility(View.GONE);
        Tab3.arrivealrecycler.setVisibility(View.GONE);
        Tab3.flag_dep = true;
        Tab3.flag_arrive = true;
        diparturerecycler = view.findViewById(R.id.diparturerecycler);
        arrivealrecycler = view.findViewById(R.id.arrivealrecycler);
        airlinre_list = view.findViewById(R.id.airlinre_list);
        // The directory list gets its layout manager here, before any adapter arrives from the
        // asynchronous fetch.
        airlinre_list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        fastScroller = view.findViewById(R.id.fastscroll);
        mAdView = view.findViewById(R.id.adView);
        // A default ad request with no targeting, loaded into the banner as soon as the view
        // exists.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Fires the directory request; the response is handled later in AirlineListReaponse, which
        // attaches the adapter and the fast scroller.
        Arlinelistdata(Airlinelisturl);
        search = view.findViewById(R.id.search);

        departure_edittext = view.findViewById(R.id.departure_edittext);
        arrival_edittext =  view.findViewById(R.id.arrival_edittext);
        in_date = view.findViewById(R.id.in_date);
        System.out.println("position ================>>>>>>>>>>>>>>"+PreferenceManager.get_position());
        in_date.setOnClickListener(this);
        // Both suggestion lists start hidden while their fields are empty; the departure text
        // watcher shows its list again once text is typed.
        if(departure_edittext.getText().toString().isEmpty())
        {
            diparturerecycler.setVisibility(View.GONE);
        }
        if(arrival_edittext.getText().toString().isEmpty())
        {
            arrivealrecycler.setVisibility(View.GONE);
        }

        try {
            readData();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Each readData call builds fresh list and updatelist objects and resets the suggestion
        // adapters, so airlineNames here and array_sort below hold the same entries in separate
        // lists, and the adapters left by the last call are built over array_sort.
        try {
            airlineNames = readData();
        } catch (IOException e) {
            e.printStackTrace();
        }
        System.out.println("airlineNames=========>>>>>>>>>>>>>>>>>>>>>"+airlineNames);
        Log.d("hjhjh",""+airlineNames.size());
        adapter = new listAdapter(getActivity(), airlineNames);
        diparturerecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        arrivealrecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The empty list is only kept if the following readData call throws; otherwise it is
        // replaced by that call's result.
        array_sort= new ArrayList<>();
        try {
            array_sort= readData();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Tap handler for the departure suggestions; position refers to the adapter currently
        // shown, which is always built over array_sort.
        diparturerecycler.addOnItemTouchListener(new FirdtActivity.RecyclerTouchListener(getContext(), diparturerecycler, new FirdtActivity.ClickListener() {

            @Override
            public void onClick(View view, int position) {
                departure_position = position;
                // The entry is read before setText below, because setText refilters array_sort and
                // the same index could then point at a different entry.
                Departure_country = array_sort.get(departure_position);
                // Splitting on single spaces: "AirCanada (AC)" gives ["AirCanada", "(AC)"].
                // Entries built by readData always contain one space before the code, so there are
                // at least two parts for the print that follows.
                Airlinecode_splits = Departure_country.split(" ");
                System.out.println("Countrycode====>>>>"+Airlinecode_splits[0]+"===="+Airlinecode_splits[1]);

                // Setting the text fires the text watcher, which refilters array_sort against the
                // whole entry and makes the list visible again.
                departure_edittext.setText(array_sort.get(departure_position));
                System.out.println("code==>>==>>>===>>>>"+GetAirlineCode(Airlinecode_splits.length));
                // For "AirCanada (AC)" the split has length 2, GetAirlineCode returns "(AC)", and
                // removing the brackets leaves "AC".
                Finalcode = GetAirlineCode(Airlinecode_splits.length).replace("(","").replace(")","");
                // Hidden only after setText, because the watcher triggered by setText has just
                // made the list visible; INVISIBLE keeps the list's layout space instead of
                // collapsing it.
                diparturerecycler.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onLongClick(View view, int position) {

            }

        }));


        // Refilters the departure suggestions on every text change; only onTextChanged does any
        // work.
        departure_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                value = 1;

                // Emptying the field only hides the list and leaves array_sort holding the last
                // filtered results.
                if(departure_edittext.getText().toString().isEmpty())
                {
                    diparturerecycler.setVisibility(View.GONE);
                }
                else{
                    diparturerecycler.setVisibility(View.VISIBLE);
                    textlength = departure_edittext.getText().length();
                    // Cleared in place rather than replaced, so the tap handler and the adapter
                    // built below keep working on the same list object.
                    array_sort.clear();

                    for (int i = 0; i < airlineNames.size(); i++) {
                        // Cheap pre-check on the untrimmed query length; a name shorter than the
                        // query cannot contain it.
                        if (textlength <= airlineNames.get(i).length()) {
                            // Case-insensitive substring match on trimmed text; typing " air "
                            // becomes "air", which matches "AirCanada (AC)" and "Aeroflot (SU)" is
                            // skipped. An entry that contains the query several times is still
                            // added only once per pass.
                            if(airlineNames.get(i).toLowerCase().trim().contains(departure_edittext.getText().toString().toLowerCase().trim()))
                            {
                                array_sort.add(airlineNames.get(i));
                            }
                        }
                    }

                    // A new adapter over the refilled array_sort each time, with a new layout
                    // manager, so the list always shows the current filter result from the top.
                    adapter = new listAdapter(getActivity(), array_sort);
                    diparturerecycler.setAdapter(adapter);
                    diparturerecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Builds the segment request from the stored state and sends it; nothing here checks that
        // a departure entry or a date has been picked.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request carries the departure code, the arrival field text as typed, the
                // year, the 1-based month and the day; with no date picked the three date parts
                // are 0.
                url = "https://edge.flightstats.com/flight/segments/dep/"+ Finalcode +"/"+arrival_edittext.getText().toString() +"/"+ selectedYear +"/"+ selectedMonth +"/"+
                        selectedDay +"?guid=YOUR_GUID";
                System.out.println("url=====>>>>>>>>>>>>>"+url);
                System.out.println("Day=====>>>>>>>>>>>>>"+selectedDay);
                ionJson(url);
            }
        });

        return view;
    }

    /**
     * Fetches the airline directory through Ion as a string, passing the address through
     * PreferenceManager.serverUrl first. On success the body goes to AirlineListReaponse; on any
     * failure a short toast shows the exception message and the directory list stays empty.
     */
    public void Arlinelistdata(String url){
        Ion.with(getContext())
                .load(PreferenceManager.serverUrl(url))
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        System.out.println("result==>>>>>>>>>>"+result);
                        if(e==null)
                            AirlineListReaponse(result);
                        else
                            Toast.makeText(getContext(), "result==>>>>>>>>>>"+e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Turns the directory JSON into DataProvider rows and shows them in airlinre_list with the
     * fast scroller. It expects an object with a rows array whose items each carry Name, Code and
     * ICAO strings; rows with an empty Code are skipped. Any JSON error aborts the whole parse, so
     * no adapter is attached and the error is only printed.
     */
    public void AirlineListReaponse(String response) {
        arraylist = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // getJSONArray throws if rows is missing or is not an array, which ends in the catch
            // below.
            JSONArray jsonArray = jsonObject.getJSONArray("rows");
            for(int i=0;i<jsonArray.length();i++)
            {
                DataProvider dataProvider = new DataProvider();
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                // getString throws when a key is absent, so one row without Name, Code or ICAO
                // stops the loop and no adapter is set for any row.
                String name = jsonObject1.getString("Name");
                String code = jsonObject1.getString("Code");
                String ICAO = jsonObject1.getString("ICAO");
                // A row such as Name "X", Code "", ICAO "Y" is skipped, so only airlines with a
                // non-empty Code reach the list.
                if(!code.equals("")) {
                    dataProvider.setName(name);
                    dataProvider.setCode(code);
                    dataProvider.setICAO(ICAO);
                    arraylist.add(dataProvider);
                }
                System.out.println("arraylist===>>>>===>>>>>>>>>>>>"+arraylist.size());
            }
            // The adapter is built once after the loop over the complete list, then the fast
            // scroller is bound to the recycler that now has data.
            airlineListAdapter = new AirlineListAdapter(getActivity(), arraylist);
            airlinre_list.setAdapter(airlineListAdapter);
            fastScroller.setRecyclerView(airlinre_list);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the segment request through Ion with JSON accept and content headers, a fixed Host, a
     * keep-alive connection and a fixed User-Agent, reading the body as a string. On success the
     * body goes to responceget; on failure a short toast shows the exception message and no screen
     * is opened.
     */
    private void ionJson(String jsonurl) {

        Ion.with(getContext())
                .load(PreferenceManager.serverUrl(jsonurl))
                .addHeader("Content-Type", "application/json")
                .addHeader("charset", "UTF-8")
                .addHeader("X-NewRelic-ID", "YOUR_NEWRELIC_ID")
                .addHeader("X-NewRelic-Trace", "eyJ2IjpbMCwxXSwiZCI6eyJ0eSI6Ik1vYmlsZSIsImFjIjoiNTY1MDMxIiwiYXAiOiIyODA2Njk3NiIsImlkIjoiNGZhNDI0ZDQ3OGY2M2E0MyIsInRyIjoiIiwicGEiOiIiLCJ0aSI6MTU0NzcxNTU1MjE1MH19")
                .addHeader("Host", "edge.flightstats.com")
                .addHeader("Connection", "Keep-Alive")
                .addHeader("User-Agent", "FlightStats")
                .addHeader("Accept", "application/json")
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        System.out.println("result==>>>>>>>>>>" + result);
                        if(e==null)
                            responceget(result);
                        else
                            Toast.makeText(getContext(), "result==>>>>>>>>>>" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Reads the segments array from the response. With no segments it shows a toast and stays on
     * this tab; otherwise it walks every segment, keeps the last segment's carrier and flight
     * fields, and starts FinalActivity with those plus the chosen departure entry and date. A
     * missing key or malformed body lands in the catch, where the error is only printed and
     * nothing is shown to the user.
     */
    public void responceget(String response) {
        try {
            arraylist = new ArrayList<>();
            JSONObject jRoot = new JSONObject(response);
            // getJSONArray throws if the response has no segments array, which skips both the
            // toast and the navigation.
            JSONArray flightStatuses = jRoot.getJSONArray("segments");
            System.out.println("flightStatuses====>>>>"+flightStatuses.length());
            // An empty array is the only case that shows "No Data Founds"; it returns without
            // starting FinalActivity.
            if(flightStatuses.length() == 0)
            {
                Toast.makeText(getContext(), "No Data Founds", Toast.LENGTH_SHORT).show();
            }
            else {

                for (int i = 0; i < flightStatuses.length(); i++) {

                    JSONObject flightStatud = flightStatuses.getJSONObject(i);

                    // These fields are reassigned for every segment, so with three segments the
                    // values after the loop come from the third.
                    carrierName = flightStatud.getString("carrierName");
                    carrierFsCode = flightStatud.getString("carrierFsCode");
                    flightNumber = flightStatud.getString("flightNumber");
                    flightId = flightStatud.getString("flightId");

                    DataProvider dataProvider = new DataProvider();
                    dataProvider.setCarrierFsCode(flightStatud.getString("carrierFsCode"));
                    dataProvider.setFlightNumber(flightStatud.getString("flightNumber"));
                    dataProvider.setCarrierName(flightStatud.getString("carrierName"));
                    arraylist.add(dataProvider);
                }
                    // The activity is started once after the loop rather than once per segment, so
                    // only the last segment's identifiers are passed.
                    Intent intent = new Intent(getContext(), FinalActivity.class);
                    // Sends the static list filled by readData, which holds every list1 entry, not
                    // just the filtered suggestions.
                    intent.putExtra("QuestionListExtras", list);
                    intent.putExtra("Departure_country", Departure_country);
                    intent.putExtra("Arrival_country", Arrival_country);
                    intent.putExtra("Year", selectedYear);
                    intent.putExtra("Month", selectedMonth);
                    intent.putExtra("Day", selectedDay);
                    intent.putExtra("flightId", flightId);
                    intent.putExtra("carrierFsCode", carrierFsCode);
                    intent.putExtra("flightNumber", flightNumber);
                    // Fixed marker telling FinalActivity this lookup was made by flight rather
                    // than by another mode.
                    intent.putExtra("Mode", "ByFlight");
                    startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles clicks for views that registered this fragment; only in_date does, and for it a date
     * dialog opens preset to today.
     */
    @Override
    public void onClick(View view) {
        if (view == in_date) {
            // Get Current Date
            final Calendar c = Calendar.getInstance();
            // Today's date presets the dialog; Calendar.MONTH is 0-based, which matches what
            // DatePickerDialog expects.
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
            // The listener below runs only when the user confirms a date; cancelling the dialog
            // leaves the selected fields unchanged.
            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                            // DatePicker months are 0-based, so the third month arrives as 2 and
                            // is shown as 3; the field reads day-month-year, e.g. 5-3 followed by
                            // the year.
                            in_date.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                            selectedYear = year;
                            // Stored 1-based so the search request and FinalActivity receive the
                            // month as displayed, e.g. 3 for the third month.
                            selectedMonth = monthOfYear + 1;
                            selectedDay = dayOfMonth;
                        }
                    }, mYear, mMonth, mDay);
            datePickerDialog.show();
        }
    }

    /**
     * Builds the airline suggestion entries from list1 and installs them as the adapter for both
     * suggestion lists. It copies every list1 entry into the static list, splits each entry on
     * spaces into tokens, and keeps an entry only when its first one, two, three or four words
     * repeat immediately after themselves, storing the joined name and the last token as the code.
     * It also binds the directory list and its fast scroller, closes the asset reader and returns
     * the new updatelist. It uses several views found in onCreateView, so it must run after they
     * are found.
     */
    private ArrayList<String> readData() throws IOException {

        InputStream is = getActivity().getAssets().open("Book1.csv");
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, Charset.forName("UTF-8")));

        // Both lists are new objects on every call, so results returned by earlier calls are not
        // affected by later ones.
        list = new ArrayList<String>();
        updatelist = new ArrayList<String>();
            list.addAll(Arrays.asList(list1));
        // Runs once per list1 entry, because list was just filled from list1 and nothing else was
        // added.
        for (int countryCode = 0; countryCode <= list.size()-1; countryCode++) {
            // Splitting on single spaces: "Air Canada Air Canada (AC)" gives ["Air", "Canada",
            // "Air", "Canada", "(AC)"], five tokens. A leading space, as in " Qantas (QF)", gives
            // an empty first token.
            tokens = list1[countryCode].split(" ");
            String[] tokencode = list1[countryCode].split("()");
            String tokencode0 = tokencode[0];
            String tokencode1 = tokencode[1];
            String tokencode2 = tokencode[2];
            System.out.println("tokencode0=="+tokencode0+"."+tokencode1+"."+tokencode2);
            // Words beyond the eighth are not copied into these variables; positions with no word
            // stay null.
            String token0 = null, token1 = null, token2 = null, token3 = null, token4 = null, token5 = null, token6 = null, token7 = null;
            // Copies up to the first eight words into token0 to token7; an entry made only of
            // spaces splits into no words and leaves them all null.
            if (tokens.length == 0) {

            }
            else if (tokens.length == 1) {
                token0 = tokens[0];
            }
            else if (tokens.length == 2) {
                token0 = tokens[0];
                token1 = tokens[1];

            }
            else if (tokens.length == 3) {
                token0 = tokens[0];
                token1 = tokens[1];
                token2 = tokens[2];

            }
            else if (tokens.length == 4) {
                token0 = tokens[0];
                token1 = tokens[1];
                token2 = tokens[2];
                token3 = tokens[3];

            }
            else if (tokens.length == 5) {
                token0 = tokens[0];
                token1 = tokens[1];
                token2 = tokens[2];
                token3 = tokens[3];
                token4 = tokens[4];

            }
            else if (tokens.length == 6) {
                token0 = tokens[0];
                token1 = tokens[1];
                token2 = tokens[2];
                token3 = tokens[3];
                token4 = tokens[4];
                token5 = tokens[5];

            }
            else if (tokens.length == 7) {
                token0 = tokens[0];
                token1 = tokens[1];
                token2 = tokens[2];
                token3 = tokens[3];
                token4 = tokens[4];
                token5 = tokens[5];
                token6 = tokens[6];

            }
            else if (tokens.length >= 8) {
                token0 = tokens[0];
                token1 = tokens[1];
                token2 = tokens[2];
                token3 = tokens[3];
                token4 = tokens[4];
                token5 = tokens[5];
                token6 = tokens[6];
                token7 = tokens[7];

            }
            System.out.println("token0===========>>>>>>>>>>>"+token0+"token1===========>>>>>>>>>>>"+token1);
            // Entries whose name is written twice are kept as the joined name plus the code
            if (token0 != null) {
                // Taken from the tokens field set above, so it is the last word of the current
                // entry, e.g. "(AC)".
                String code = addCode(tokens.length);
                // "Aeroflot Aeroflot (SU)" has token0 and token1 both "Aeroflot", so the entry
                // becomes "Aeroflot (SU)". The tests run in order and the first match wins.
                if (token0.equals(token1)) {
                    updatelist.add(token0 + " " + code);

                }
                else if ((token0 + token1).equals(token2 + token3)){
                    // For "Air Canada Air Canada (AC)" both pairs join to "AirCanada", so the
                    // stored entry is "AirCanada (AC)" with the words run together and no space.
                    updatelist.add(token0 + token1 + " " + code);
                }
                else if ((token0 + token1 + token2).equals(token3 + token4 + token5) ){
                    // For "Air Arabia Maroc Air Arabia Maroc (3O)" the first two tests fail and
                    // both triples join to "AirArabiaMaroc", giving "AirArabiaMaroc (3O)". A null
                    // token joins as the text "null", so an entry with fewer words rarely matches
                    // here.
                    updatelist.add(token0 + token1 + token2 + " " + code);
                    System.out.println("updatelist====>>>>>>>>>>>>>>>+2"+updatelist);
                }

                else  if ((token0 + token1 + token2+token3).equals(token4 + token5 + token6+token7)){

                    // For "Aerolinea de Antioquia ADA Aerolinea de Antioquia ADA (ANQ)", nine
                    // tokens, both four-word groups join to "AerolineadeAntioquiaADA" and the code
                    // is the last token "(ANQ)". An entry like "40 Mile Air (Q5)" fails every
                    // test, since the missing tokens join as "null", and is left out.
                    updatelist.add(token0 + token1+token2+token3 + " " + code);
                    System.out.println("updatelist====>>>>>>>>>>>>>>>+2"+updatelist);
                }

            }
        }

        System.out.println("list===>>>>>>>>>>>>>>>>>>>>"+list);



        // One adapter over the new updatelist serves both suggestion lists, so they show the same
        // entries until the text watcher swaps in its own adapter.
        adapter = new listAdapter(getActivity(), updatelist);
        diparturerecycler.setAdapter(adapter);
        diparturerecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        arrivealrecycler.setAdapter(adapter);
        arrivealrecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        System.out.println("updatelist====>>"+updatelist.size());
        System.out.println("list====>>"+list.size());
        // Reattaches whatever airlineListAdapter holds; it is null until AirlineListReaponse has
        // run, which RecyclerView accepts as having no adapter.
        airlinre_list.setAdapter(airlineListAdapter);
        fastScroller.setRecyclerView(airlinre_list);
        reader.close();
        // Returns the list created in this call, so every caller gets a separate list object.
        return updatelist;

    }

    /**
     * Returns the last word of the current entry in the tokens field, which for list1 entries is
     * the bracketed code, e.g. "(SU)" for "Aeroflot Aeroflot (SU)". The tokenlength argument is
     * not read; each branch indexes tokens directly, so tokens must hold the current entry's
     * words. When tokens is empty it returns null.
     */
    public  String addCode(int tokenlength)
    {
        String code = null;
        if (tokens.length == 0) {

        }
        else if (tokens.length == 1) {
            code = tokens[0];
        }
        else if (tokens.length == 2) {
            code = tokens[1];

        }
        else if (tokens.length == 3) {

            code = tokens[2];

        }
        else if (tokens.length == 4) {

            code = tokens[3];

        }
        else if (tokens.length == 5) {

            code = tokens[4];

        }
        else if (tokens.length == 6) {

            code = tokens[5];

        }
        else if (tokens.length == 7) {

            code = tokens[6];

        }
        else if (tokens.length >= 8) {

            // For eight or more words the last one is taken, the same result the shorter cases
            // give by fixed index.
            code = tokens[tokens.length - 1];

        }

        System.out.println("code=>>>>>>>>>"+code);
        return code;
    }
    /**
     * Returns the last word of Airlinecode_splits when tokenlength is between one and seven, e.g.
     * length 2 for "AirCanada (AC)" gives "(AC)". Callers pass Airlinecode_splits.length, so the
     * index is always in range. Any other length, zero or eight and above, returns null. The
     * result still has its brackets; the tap handler removes them.
     */
    public String GetAirlineCode(int tokenlength)
    {

        String airlinecode = null;
        if (tokenlength == 0) {

        }
        else if (tokenlength == 1) {
            airlinecode = Airlinecode_splits[0];
        }
        else if (tokenlength == 2) {
            airlinecode = Airlinecode_splits[1];

        }
        else if (tokenlength == 3) {

            airlinecode = Airlinecode_splits[2];

        }
        else if (tokenlength == 4) {

            airlinecode = Airlinecode_splits[3];

        }
        else if (tokenlength == 5) {

            airlinecode = Airlinecode_splits[4];

        }
        else if (tokenlength == 6) {

            airlinecode = Airlinecode_splits[5];

        }
        else if (tokenlength == 7) {

            airlinecode = Airlinecode_splits[6];

        }

        System.out.println("code=>>>>>>>>>"+airlinecode);
        return airlinecode;
    }
}
