/*
 * Serves two unrelated roles, and the constructor decides which one. As a ValueConverter, convert
 * wraps an HTTP body in a cached character reader and parses it with the JSON adapter held in
 * second, using the leniency of the mapper held in first. It then checks that the whole document
 * was read and closes the body in every outcome. As a lookup table, the no-arg form starts with
 * two empty lists; addRange fills them in step, and populate loads fixed prefix entries into them
 * once. Each method casts the two fields to the types of its own role, so calling one role's
 * method on the other form throws ClassCastException.
 */
package app.barcode;

import com.google.gson.JsonIOException;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import converter.ValueConverter;

import http.ContentType;
import http.HttpResponseBody;

import json.GsonTypeAdapter;
import json.JsonMapper;

import jsonstream.JsonTokenReader;

import stream.ByteSource;

import text.TextCharsets;

/**
 * Either converts a response body through a JSON adapter (mapper and adapter held in
 * {@code first} and {@code second}), or holds a table mapping numeric prefix ranges to
 * country codes (range list in {@code first}, code list in {@code second}).
 */
public class CountryPrefixTable implements ValueConverter {
    /**
     * Typed as Object so that one class can hold either role's data; the role is fixed at
     * construction because the fields are final.
     */
    public final Object first;
    public final Object second;

    public CountryPrefixTable(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Empty lists are what populate reads as "not yet filled".
     */
    public CountryPrefixTable() {
        first = new ArrayList<>();
        second = new ArrayList<>();
    }

    @Override
    public final Object convert(Object body) {
        HttpResponseBody responseBody = (HttpResponseBody) body;
        // The mapper is read only for its lenient flag.
        JsonMapper gson = (JsonMapper) first;
        HttpResponseBody.BodyReader reader = responseBody.reader;
        // The reader is stored on the body, so converting the same body again reuses it rather
        // than wrapping the source a second time.
        if (reader == null) {
            ByteSource source = responseBody.source();
            ContentType ct = responseBody.contentType();
            Charset charset;
            // A missing content type and a charset lookup that yields null both fall back to
            // TextCharsets.DEFAULT.
            if (ct == null || (charset = ct.charset(TextCharsets.DEFAULT)) == null) {
                charset = TextCharsets.DEFAULT;
            }
            reader = new HttpResponseBody.BodyReader(source, charset);
            responseBody.reader = reader;
        }
        JsonTokenReader jsonReader = new JsonTokenReader(reader);
        jsonReader.lenient = gson.lenient;
        Object result;
        try {
            // Content left over after the first value makes peekToken return something other than
            // 10, which raises JsonIOException even though a value was read.
            result = ((GsonTypeAdapter) second).read(jsonReader);
            // 10 marks the end of the document
            if (jsonReader.peekToken() != 10) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            // Runs on success, on adapter failure and on the leftover-content error alike, so the
            // body is always released and any exception still propagates.
            responseBody.close();
        }
        return result;
    }

    /**
     * Appends to both lists so that the range at index i and the code at index i belong together;
     * lookup by position depends on the two adds staying paired.
     */
    public final void addRange(int[] rangeBoundaries, String countryCode) {
        ((List) first).add(rangeBoundaries);
        ((List) second).add(countryCode);
    }

    /**
     * Populates the lookup table on first call; later calls return immediately.
     */
    public final synchronized void populate() {
        // A non-empty range list means the table is already loaded; with the method synchronized,
        // two concurrent first calls cannot both add every entry.
        if (!((List) first).isEmpty()) {
            return;
        }
        // Entries are added in ascending order of their first number and do not overlap. A
        // two-element array holds the ends of a span, such as {300, 379} for FR, and a one-element
        // array holds a single prefix. Numbers outside every entry, such as 20 to 29, get no code.
        addRange(new int[]{0, 19}, "US/CA");
        addRange(new int[]{30, 39}, "US");
        addRange(new int[]{60, 139}, "US/CA");
        addRange(new int[]{300, 379}, "FR");
        addRange(new int[]{380}, "BG");
        addRange(new int[]{383}, "SI");
        addRange(new int[]{385}, "HR");
        addRange(new int[]{387}, "BA");
        addRange(new int[]{400, 440}, "DE");
        addRange(new int[]{450, 459}, "JP");
        addRange(new int[]{460, 469}, "RU");
        addRange(new int[]{471}, "TW");
        addRange(new int[]{474}, "EE");
        addRange(new int[]{475}, "LV");
        addRange(new int[]{476}, "AZ");
        addRange(new int[]{477}, "LT");
        addRange(new int[]{478}, "UZ");
        addRange(new int[]{479}, "LK");
        addRange(new int[]{480}, "PH");
        addRange(new int[]{481}, "BY");
        addRange(new int[]{482}, "UA");
        addRange(new int[]{484}, "MD");
        addRange(new int[]{485}, "AM");
        addRange(new int[]{486}, "GE");
        addRange(new int[]{487}, "KZ");
        addRange(new int[]{489}, "HK");
        // A code can own several entries: JP has both 450–459 and 490–499, and PE has both 775 and
        // 785.
        addRange(new int[]{490, 499}, "JP");
        addRange(new int[]{500, 509}, "GB");
        addRange(new int[]{520}, "GR");
        addRange(new int[]{528}, "LB");
        addRange(new int[]{529}, "CY");
        addRange(new int[]{531}, "MK");
        addRange(new int[]{535}, "MT");
        addRange(new int[]{539}, "IE");
        addRange(new int[]{540, 549}, "BE/LU");
        addRange(new int[]{560}, "PT");
        addRange(new int[]{569}, "IS");
        addRange(new int[]{570, 579}, "DK");
        addRange(new int[]{590}, "PL");
        addRange(new int[]{594}, "RO");
        addRange(new int[]{599}, "HU");
        addRange(new int[]{600, 601}, "ZA");
        addRange(new int[]{603}, "GH");
        addRange(new int[]{608}, "BH");
        addRange(new int[]{609}, "MU");
        addRange(new int[]{611}, "MA");
        addRange(new int[]{613}, "DZ");
        addRange(new int[]{616}, "KE");
        addRange(new int[]{618}, "CI");
        addRange(new int[]{619}, "TN");
        addRange(new int[]{621}, "SY");
        addRange(new int[]{622}, "EG");
        addRange(new int[]{624}, "LY");
        addRange(new int[]{625}, "JO");
        addRange(new int[]{626}, "IR");
        addRange(new int[]{627}, "KW");
        addRange(new int[]{628}, "SA");
        addRange(new int[]{629}, "AE");
        addRange(new int[]{640, 649}, "FI");
        addRange(new int[]{690, 695}, "CN");
        addRange(new int[]{700, 709}, "NO");
        addRange(new int[]{729}, "IL");
        addRange(new int[]{730, 739}, "SE");
        addRange(new int[]{740}, "GT");
        addRange(new int[]{741}, "SV");
        addRange(new int[]{742}, "HN");
        addRange(new int[]{743}, "NI");
        addRange(new int[]{744}, "CR");
        addRange(new int[]{745}, "PA");
        addRange(new int[]{746}, "DO");
        addRange(new int[]{750}, "MX");
        addRange(new int[]{754, 755}, "CA");
        addRange(new int[]{759}, "VE");
        addRange(new int[]{760, 769}, "CH");
        addRange(new int[]{770}, "CO");
        addRange(new int[]{773}, "UY");
        addRange(new int[]{775}, "PE");
        addRange(new int[]{777}, "BO");
        addRange(new int[]{779}, "AR");
        addRange(new int[]{780}, "CL");
        addRange(new int[]{784}, "PY");
        addRange(new int[]{785}, "PE");
        addRange(new int[]{786}, "EC");
        addRange(new int[]{789, 790}, "BR");
        addRange(new int[]{800, 839}, "IT");
        addRange(new int[]{840, 849}, "ES");
        addRange(new int[]{850}, "CU");
        addRange(new int[]{858}, "SK");
        addRange(new int[]{859}, "CZ");
        addRange(new int[]{860}, "YU");
        addRange(new int[]{865}, "MN");
        addRange(new int[]{867}, "KP");
        addRange(new int[]{868, 869}, "TR");
        addRange(new int[]{870, 879}, "NL");
        addRange(new int[]{880}, "KR");
        addRange(new int[]{885}, "TH");
        addRange(new int[]{888}, "SG");
        addRange(new int[]{890}, "IN");
        addRange(new int[]{893}, "VN");
        addRange(new int[]{896}, "PK");
        addRange(new int[]{899}, "ID");
        addRange(new int[]{900, 919}, "AT");
        addRange(new int[]{930, 939}, "AU");
        addRange(new int[]{940, 949}, "NZ");
        addRange(new int[]{955}, "MY");
        addRange(new int[]{958}, "MO");
    }
}
