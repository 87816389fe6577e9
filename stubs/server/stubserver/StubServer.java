/*
 * Stand-in for the app's API server (the one MissionApi describes), for local runs and tests.
 * The real server cannot be had, so this serves the same paths, query keys, headers and JSON keys
 * from its own in-memory store, seeded from seed.json beside this class. It does the work for
 * real: passwords are checked, OTPs are made per request and written to stdout (the stand-in for
 * the SMS), session tokens are issued and checked, and what is submitted changes the store.
 * Only the JDK's HttpServer and Gson are used; it listens on 127.0.0.1 only.
 *
 * Start: java -cp gson.jar:<classes> stubserver.StubServer [port]   (default 8080)
 * AES key: the same key setting the app's AesCipher uses; -Dstub.aesKey=... or STUB_AES_KEY
 * overrides the default.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import static stubserver.StubServer.Store.l;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class StubServer {

    /** Lifetimes, as the app's own timers assume (5-minute OTP, 20-minute session). */
    static final long OTP_TTL_MS = 5 * 60_000L, SESSION_TTL_MS = 20 * 60_000L;
    static final int MAX_LOGIN_FAILURES = 5;

    private final HttpServer http;
    private volatile Store store;
    private final PrintStream console;
    /** For tests: requests come in and requests answered, so a test can wait for the app's. */
    private final AtomicInteger asked = new AtomicInteger(), answered = new AtomicInteger();
    /** Paths whose next request gets a plain-text answer, as a gateway's error page would be. */
    private final Map<String, Object[]> plainAnswers = new java.util.concurrent.ConcurrentHashMap<>();

    private StubServer(HttpServer http, Store store, PrintStream console) {
        this.http = http;
        this.store = store;
        this.console = console;
        routes();
    }

    public static StubServer start(int port) {
        return start(port, System.out);
    }

    public static StubServer start(int port, PrintStream console) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            StubServer s = new StubServer(http, Store.load(), console);
            http.createContext("/", s::handle);
            // Stand-in for the public-IP lookup: answers the caller's address as plain text.
            http.createContext("/ip", ex -> {
                byte[] ip = ex.getRemoteAddress().getAddress().getHostAddress().getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(200, ip.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(ip);
                }
            });
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start stand-in server on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * For tests: opens a session for a seeded user, as a completed login and OTP would, and
     * returns the user's seed record with the session token under "token".
     */
    public JsonObject signIn(String login) {
        Store.User u = store.userByLogin(login);
        String token = Store.randomToken(18);
        store.sessions.put(token, new Object[]{u, System.currentTimeMillis()});
        JsonObject user = u.j.deepCopy();
        user.addProperty("token", token);
        return user;
    }

    /** For tests: puts the store back to the seed (sessions included), for tests that change records. */
    public void reset() {
        store = Store.load();
    }

    /** For tests: the OTP last "sent by SMS" to a seeded user for "login" or "pass", or null. */
    public String sentOtp(String login, String purpose) {
        synchronized (store) {
            String[] pending = store.userByLogin(login).otps.get(purpose);
            return pending == null ? null : pending[0];
        }
    }

    /** For tests: sets a seeded user's password (and clears its failed attempts). */
    public void setPassword(String login, String password) {
        synchronized (store) {
            Store.User u = store.userByLogin(login);
            u.password = password;
            u.failures = 0;
        }
    }

    /** For tests: the version code the start check is answered with. */
    public void publishVersion(int versionCode) {
        synchronized (store) {
            store.apkVersion.addProperty("version_code", versionCode);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = start(port);
        System.out.println("Stand-in API server listening on " + s.baseUrl());
    }

    // ------------------------------------------------------------------ HTTP plumbing

    static final class Req {
        String method, path;
        final Map<String, String> query = new HashMap<>();   // keys lower-cased
        final Map<String, String> headers = new HashMap<>(); // keys lower-cased
        JsonObject body = new JsonObject();
        final Map<String, byte[]> parts = new LinkedHashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        Store.User user;       // set for token-checked calls
        String token;

        String q(String k) { return query.get(k.toLowerCase(Locale.ROOT)); }
        int qi(String k) { return (int) ql(k); }
        long ql(String k) {
            String v = q(k);
            try { return v == null || v.isEmpty() ? 0 : Long.parseLong(v.trim()); } catch (NumberFormatException e) { return 0; }
        }
        String b(String... keys) { return Store.pick(body, keys); }
    }

    static final class Resp {
        final int code;
        final JsonObject body;
        Resp(int code, JsonObject body) { this.code = code; this.body = body; }
    }

    interface Handler { Resp handle(Req r) throws Exception; }

    private void handle(HttpExchange ex) throws IOException {
        asked.incrementAndGet();
        try {
            answer(ex);
        } finally {
            answered.incrementAndGet();
        }
    }

    /** For tests: how many requests have come in, and how many of them have been answered. */
    public int asked() {
        return asked.get();
    }

    public int answered() {
        return answered.get();
    }

    /** For tests: answers the next request to path (Controller/Action, lower case) with this status and a plain-text body. */
    public void answerNextPlain(String path, int code, String text) {
        plainAnswers.put(path, new Object[]{code, text});
    }

    private void answer(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            Req r = parse(ex);
            Object[] plain = plainAnswers.remove(r.path);
            if (plain != null) {
                byte[] text = ((String) plain[1]).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                ex.sendResponseHeaders((Integer) plain[0], text.length);
                try (OutputStream os = ex.getResponseBody()) { os.write(text); }
                return;
            }
            resp = dispatch(r);
        } catch (Exception e) {
            e.printStackTrace(console);
            resp = new Resp(500, o("Message", "Server error: " + e));
        }
        byte[] out = resp.body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(resp.code, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String p = ex.getRequestURI().getPath();
        String[] seg = p.replaceAll("/+$", "").split("/");
        // Only the last two segments (Controller/Action) count, so any base-URL prefix works.
        r.path = seg.length >= 2 ? (seg[seg.length - 2] + "/" + seg[seg.length - 1]).toLowerCase(Locale.ROOT) : p.toLowerCase(Locale.ROOT);
        String rq = ex.getRequestURI().getRawQuery();
        if (rq != null) for (String kv : rq.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
            String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8");
            r.query.put(k.toLowerCase(Locale.ROOT), v);
        }
        ex.getRequestHeaders().forEach((k, v) -> { if (!v.isEmpty()) r.headers.put(k.toLowerCase(Locale.ROOT), v.get(0)); });
        byte[] raw = readAll(ex.getRequestBody());
        String ct = r.headers.getOrDefault("content-type", "");
        if (ct.startsWith("multipart/")) {
            parseMultipart(r, raw, ct);
        } else if (raw.length > 0) {
            try {
                JsonElement el = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (el.isJsonObject()) r.body = el.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // a body that is not JSON is treated as empty
            }
        }
        return r;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    private static void parseMultipart(Req r, byte[] raw, String ct) {
        int bi = ct.indexOf("boundary=");
        if (bi < 0) return;
        String boundary = ct.substring(bi + 9).replace("\"", "").split(";")[0].trim();
        String s = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : s.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int he = part.indexOf("\r\n\r\n");
            if (he < 0) continue;
            String head = part.substring(0, he);
            String data = part.substring(he + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            java.util.regex.Matcher nm = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher fm = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            String name = nm.find() ? nm.group(1) : "part" + r.parts.size();
            r.parts.put(name, data.getBytes(StandardCharsets.ISO_8859_1));
            if (fm.find()) r.fileNames.put(name, fm.group(1));
        }
    }

    // ------------------------------------------------------------------ routing

    private final Map<String, Handler> open = new HashMap<>();
    private final Map<String, Handler> guarded = new HashMap<>();

    private void routes() {
        // Account: no token, except the password reset, which takes the OTP-issued pass token.
        open.put("account/apkversion", r -> ok(o("ApkVersion", arr(store.apkVersion))));
        open.put("account/userdetailsmaster", this::userDetails);
        open.put("account/validatepretoken", r -> preToken(r, false));
        open.put("account/pretokenremove", r -> preToken(r, true));
        open.put("account/appdetails", this::appDetails);
        open.put("account/userlogintrack", this::loginTrack);
        open.put("account/emailuserdetails", this::emailUserDetails);
        open.put("account/authloginotp", r -> sendOtp(r, "login"));
        open.put("account/authpassotp", r -> sendOtp(r, "pass"));
        open.put("account/validateloginotp", r -> checkOtp(r, "login"));
        open.put("account/validatepassotp", r -> checkOtp(r, "pass"));
        open.put("account/forgrtpassword", this::forgotPassword);
        open.put("account/changepassword", this::changePassword);
        open.put("account/logout", this::logout);
        open.put("account/selfbeneficiarymaster", this::selfRegister);
        open.put("approval/benvalidate", this::benValidate);

        // Masters. States, districts and relations are also read by self registration, before any
        // login, so they answer without a token.
        open.put("master/statemaster", r -> ok(o("StateList", list(store.states, x -> true, x -> o("id", x.get("id"), "state", x.get("state"))))));
        open.put("master/districtmaster", r -> ok(o("DistrictList", list(store.districts,
                x -> Store.i(x, "stateid") == r.qi("stateid"), x -> o("id", x.get("id"), "district", x.get("district"))))));
        guarded.put("master/blockmaster", r -> ok(o("BlockList", list(store.blocks, x -> store.inDistrict(x, r.qi("stateid"), r.qi("districtid"))
                && (r.q("area") == null || r.q("area").isEmpty() || r.q("area").equalsIgnoreCase(Store.s(x, "area"))), x -> o("id", x.get("id"), "block", x.get("block"))))));
        guarded.put("master/ulbmaster", r -> ok(o("UlbList", list(store.blocks, x -> store.inDistrict(x, r.qi("stateid"), r.qi("districtid"))
                && "U".equals(Store.s(x, "area")), x -> o("id", x.get("id"), "block", x.get("block"))))));
        guarded.put("master/villagemaster", r -> ok(o("VillageList", list(store.villages,
                x -> Store.i(x, "blockid") == r.qi("blockid"), x -> o("id", x.get("id"), "village", x.get("village"))))));
        guarded.put("master/wardmaster", r -> ok(o("WardList", list(store.wards,
                x -> Store.i(x, "subdistrictid") == r.qi("subdistrictid"), x -> o("wardid", x.get("wardid"), "wardname", x.get("wardname"))))));
        guarded.put("master/anganvadimaster", r -> ok(o("AngawadiList", list(store.anganwadis,
                x -> Store.i(x, "blockid") == r.qi("blockid") && (r.ql("sectoreid") == 0 || Store.l(x, "sectorid") == r.ql("sectoreid")),
                x -> o("id", x.get("id"), "anganvadi", x.get("anganvadi"), "awccode", x.get("awccode"), "ff_id", x.get("ff_id"))))));
        open.put("master/relationmaster", r -> ok(o("RelationList", named(store.relations, "relationshipwithbeneficiaryid", "relationshipwithbeneficiaryname"))));
        guarded.put("master/categorymaster", r -> ok(o("CategoryList", named(store.categories, "categoryid", "categoryname"))));
        guarded.put("master/documentmaster", r -> ok(o("DocumentList", named(store.documents, "documentid", "documentname"))));
        guarded.put("master/immunizationcenter", r -> ok(o("ImmunizationCenter", named(store.institutes, "instituteid", "institutename"))));
        guarded.put("master/rejectionreasonmaster", r -> ok(o("Rejection_reason", named(store.rejectionReasons, "reasonid", "reasondesc"))));
        guarded.put("master/duelistreasonmaster", r -> ok(o("Duelisreject_reason", named(store.duelistReasons, "reasonid", "reasondesc"))));
        guarded.put("master/resedencyrejectmaster", r -> ok(o("residencyreject_reason", named(store.residencyRejectReasons, "reasonid", "reasondesc"))));

        // Registration and beneficiary lists
        guarded.put("beneficiaryregistration/getbeneficiarydetail", r -> listOr404(r, "Beneficiary Details",
                b -> store.inScope(r.user, b) && !b.flag("preRegistered") && !b.flag("selfRegistered") && !b.closed(), store::detail, "No Record Available for edit !!!"));
        guarded.put("beneficiaryregistration/getregistredbeneficiary", r -> oneOr404(r, "benid", "Beneficiary Details", store::detail));
        guarded.put("beneficiaryregistration/checkbeneaadharreg", this::checkAadhaar);
        guarded.put("beneficiaryregistration/checkbenemobilereg", this::checkMobile);
        guarded.put("beneficiaryregistration/beneficiaryregistrations", this::register);
        guarded.put("beneficiaryregistration/updatebeneficiarydetail", this::updateRegistration);
        guarded.put("beneficiaryregistration/searchbeneficiary", r -> search(r, false));
        guarded.put("beneficiaryregistration/searchpreregbeneficiary", r -> search(r, true));
        guarded.put("updatedetail/getpreregistredbeneficiary", r -> listOr404(r, "Pre Registered Beneficiary List",
                b -> store.inScope(r.user, b) && b.flag("preRegistered"), store::preRegRow, "No Record Available for add Aadhaar !!!"));
        guarded.put("updatedetail/getpreregistredbeneficiarydetail", r -> oneOr404(r, "benid", "Pre Registerd Beneficiary Details", store::detail));
        guarded.put("updatedetail/addpreregbeneaadhaardetals", this::addPreRegAadhaar);
        guarded.put("updatedetail/getduelistdetail", this::dueList);
        guarded.put("updatedetail/duelistbeneupdate", this::dueListUpdate);
        guarded.put("updatedetail/getnpcinotmappeddetail", r -> listOr404(r, "Beneficiary details for Aadhar not Seeded",
                b -> store.inScope(r.user, b) && !b.flag("npciMapped") && !b.s("aadhaar").isEmpty() && !b.closed(), store::npciRow, "No record available !!!"));
        guarded.put("updatedetail/benenpciupdate", this::npciUpdate);
        guarded.put("updatedetail/getimmunizationlist", r -> listOr404(r, "Beneficiary Immunization List",
                b -> store.inScope(r.user, b) && !b.closed() && !b.flag("preRegistered") && !b.flag("selfRegistered") && !"submitted".equals(b.s("immunStatus")) && !"verified".equals(b.s("immunStatus")),
                store::immunListRow, "No data present !!!"));
        guarded.put("updatedetail/getimmunizationdetail", r -> oneOr404(r, "beneficiaryid", "Beneficiary Immunization Detail", store::immunDetail));
        guarded.put("updatedetail/updateimmunizationdetail", this::updateImmunization);
        guarded.put("updatedetail/getbeneficiaryforfrs", r -> listOr404(r, "Beneficiary List for FRS",
                b -> store.inScope(r.user, b) && !b.closed() && !b.s("aadhaar").isEmpty() && !"authenticated".equals(b.s("frsStatus")), store::frsRow, "No record available !!!"));
        guarded.put("updatedetail/updatebeneficiaryfrs", this::updateFrs);

        // Supervisor approvals
        guarded.put("approval/supbeneverifaction", r -> listOr404(r, "SUPBeneVerifactionList",
                b -> store.inScope(r.user, b) && regNoMatches(r, b) && !b.flag("verified") && !b.j.has("rejectReasonId") && !b.flag("preRegistered") && !b.flag("selfRegistered") && !b.closed(), store::supRow, "No data present !!!"));
        guarded.put("approval/supbeneedit", r -> listOr404(r, "SUPBeneEditList",
                b -> store.inScope(r.user, b) && regNoMatches(r, b) && !b.flag("verified") && !b.flag("preRegistered") && !b.flag("selfRegistered") && !b.closed(), store::supRow, "No Record Available for edit !!!"));
        guarded.put("approval/supbeneapproval", this::approveBeneficiary);
        guarded.put("approval/supbeneclosurelist", r -> listOr404(r, "SUPBeneClosureList",
                b -> store.inScope(r.user, b) && "requested".equals(b.s("closureStatus")), store::closureRow, "No data present !!!"));
        guarded.put("approval/getapplicationclosure", r -> listOr404(r, "CloserList",
                b -> store.inScope(r.user, b) && !b.closed() && !"requested".equals(b.s("closureStatus")) && !b.flag("preRegistered") && !b.flag("selfRegistered"), store::closureRow, "No data present !!!"));
        guarded.put("approval/supbeneclosuredetail", r -> oneOr404(r, "benid", "Beneficiary Details", store::detail));
        guarded.put("approval/supverifyclosurestatus", this::verifyClosure);
        guarded.put("approval/closeapplication", this::closeApplication);
        guarded.put("approval/supimmunverifaction", r -> listOr404(r, "SUPImmunVerifactionList",
                b -> store.inScope(r.user, b) && "submitted".equals(b.s("immunStatus")), store::immunVerifyRow, "No data present !!!"));
        guarded.put("approval/supimmunapproval", this::approveImmunization);
        guarded.put("approval/supimmunupdate", this::updateImmunization);
        guarded.put("approval/getimmunverificationatsup", r -> oneOr404(r, "benid", "Beneficiary Details", store::detail));
        guarded.put("approval/supimmuneditlist", r -> listOr404(r, "SUPImmunEditList",
                b -> store.inScope(r.user, b) && "submitted".equals(b.s("immunStatus")), store::immunEditRow, "No data present !!!"));
        guarded.put("approval/supimmuneditdetail", r -> oneOr404(r, "beneficiaryid", "Beneficiary Immunization detail for Edit", store::immunEditDetail));
        guarded.put("approval/getselfbeneffapproval", r -> listOr404(r, "Self Beneficiary list for Reject",
                b -> b.flag("selfRegistered") && !b.flag("selfRejected") && store.inScope(r.user, b), store::selfRow, "No data present !!!"));
        guarded.put("approval/ffselfbeneapprovereject", this::rejectSelf);

        // Migration
        guarded.put("migration/getmigrationinlist", r -> listOr404(r, "MigrationInList",
                b -> "Migration_OUT".equals(b.s("migrationStatus")) && b.i("migrationToAwc") == store.awcCodeOf(r.ql("anganvadiid") != 0 ? r.ql("anganvadiid") : l(r.user.j, "awccode")), b -> o("nameasinaadhar", b.s("name") + " (" + b.id() + ")", "beneficiaryid", b.id()), "No data present !!!"));
        guarded.put("migration/getmigrationindetail", r -> migrationDetail(r, true));
        guarded.put("migration/getmigrationoutdetail", r -> migrationDetail(r, false));
        guarded.put("migration/getbenbyaadharno", this::beneByAadhaar);
        guarded.put("migration/updatemigrationindetail", this::migrateIn);
        guarded.put("migration/updatemigrationoutaddress", this::migrateOut);

        // Field visits, face authentication, residency period
        guarded.put("fieldvisit/getffdetailforresidencyperiodawc", r -> workers(r, "Field Functionary Detail for Update Residency Period at SUP", w -> Store.l(w, "awccode") == r.ql("awccode"), true));
        guarded.put("fieldvisit/getfflistlforresidencyperiod", r -> workers(r, "Field Functionary List for Residency Period at SUP", w -> Store.l(w, "sectorcode") == r.ql("sectorcode"), true));
        guarded.put("fieldvisit/getfaceauthffdetailawc", r -> workers(r, "Field Functionary Detail for Face Auth with Correction at SUP", w -> Store.l(w, "awccode") == r.ql("awccode"), false));
        guarded.put("fieldvisit/getfaceauthffdetail", r -> workers(r, "Field Functionary List for Face Auth at SUP", w -> Store.l(w, "sectorcode") == r.ql("sectorcode") && !Store.bool(w, "faceAuth") && !w.has("faceAuthRejected"), false));
        guarded.put("fieldvisit/getfaceauthbendetail", r -> listOr404(r, "Beneficiary List for Face Auth",
                b -> store.inScope(r.user, b) && !b.flag("faceAuth") && !b.s("aadhaar").isEmpty() && !b.closed(), store::frsRow, "No data present !!!"));
        guarded.put("fieldvisit/getfaceauthbendetailsup", r -> listOr404(r, "Beneficiary List for Face Auth at SUP",
                b -> store.inScope(r.user, b) && !b.flag("faceAuth") && !b.s("aadhaar").isEmpty() && !b.closed(), store::frsRow, "No data present !!!"));
        guarded.put("fieldvisit/insertfaceauthbendetail", this::insertBenFaceAuth);
        guarded.put("fieldvisit/insertfaceauthffdetail", r -> workerUpdate(r, "FFFaceAuth", "AWW/ASHA FaceAuth Details Recorded Successfully", 201, "faceAuth"));
        guarded.put("fieldvisit/updateresidancyffdetail", r -> workerUpdate(r, "FFFaceAuthwithCorrection", "AWW/ASHA Residency Period Details Recorded Successfully", 201, "residency"));
        guarded.put("fieldvisit/correctionforfaceauthffdetail", r -> workerUpdate(r, "FFFaceAuthwithCorrection", "AWW/ASHA FaceAuth Details Recorded with Correction Successfully", 201, "correction"));

        // AWW/ASHA own Aadhaar
        guarded.put("registeraaganvadiworker/snoverifiedawc", this::awcStatus);
        guarded.put("registeraaganvadiworker/registerawwasha", this::registerAww);

        // Reports
        guarded.put("managereports/pendencyreport", r -> report(r, "Pendency Report", true));
        guarded.put("managereports/aadharstatusreport", r -> report(r, "Aadhar Status Report", false));
        guarded.put("managereports/beneficiaryreport", r -> report(r, "Beneficiary report", false));

        // Aadhaar, NPCI, face, FRS, tokenisation
        guarded.put("uidai/uidaiauth", this::uidaiAuth);
        guarded.put("uidai/npciverify", this::npciVerify);
        guarded.put("uidai/faceauth", this::faceAuth);
        guarded.put("adv/tokenization", this::tokenize);
        guarded.put("frsposhan/frsauth", this::frsAuth);

        // Files
        guarded.put("beneficiaryregistrationimageupload/imageuploadssftp", r -> upload(r, "File Uploaded Successfully"));
        guarded.put("beneficiaryregistrationimageupload/mcpcarduploadstocreatedpath", r -> upload(r, "MCP Card Uploaded Successfully"));
        guarded.put("beneficiaryregistrationimageupload/imagedownloadsftp", r -> download(r, r.q("FileName")));
        guarded.put("beneficiaryregistrationimageupload/mcpcarddownloadfrompath", r -> download(r, r.q("Filename")));
        guarded.put("beneficiaryregistrationimageupload/downloadmanual", this::downloadManual);
    }

    private Resp dispatch(Req r) throws Exception {
        synchronized (store) {
            return route(r);
        }
    }

    private Resp route(Req r) throws Exception {
        Handler h = open.get(r.path);
        if (h != null) return h.handle(r);
        h = guarded.get(r.path);
        if (h == null) return new Resp(404, o("Message", "No HTTP resource was found that matches the request URI " + r.path));
        String tok = r.headers.get("token");
        if (tok == null) tok = r.q("token");
        Store.User u = store.session(tok);
        if (u == null) return new Resp(401, o("Message", "Authorization has been denied for this request.", "Status", "Unauthorized"));
        r.user = u;
        r.token = tok;
        return h.handle(r);
    }

    // ------------------------------------------------------------------ Account

    private Resp userDetails(Req r) {
        String login = Store.tryDecrypt(r.b("emaild", "emailid"));
        Store.User u = store.userByLogin(login);
        if (u == null) return new Resp(404, o("Message", "User ID or Password is incorrect"));
        if (u.failures >= MAX_LOGIN_FAILURES)
            return new Resp(202, o("Login Message", "Your account is locked after " + MAX_LOGIN_FAILURES + " wrong attempts. Please reset your password.", "User Details", new JsonArray()));
        String pass = Store.tryDecrypt(r.b("password"));
        if (!u.password.equals(pass)) {
            u.failures++;
            return new Resp(404, o("Message", "User ID or Password is incorrect"));
        }
        u.failures = 0;
        u.preToken = Store.randomToken(24);
        JsonObject row = o("userid", u.id, "firstname", u.s("firstname"), "phoneno", u.s("phoneno"), "designation", u.s("designation"),
                "emailid", u.login, "usertype", u.s("usertype"), "stateid", u.j.get("stateid"), "districtid", u.j.get("districtid"),
                "blockid", u.j.get("blockid"), "anganvadiid", u.j.get("anganvadiid"), "sectorid", u.j.get("sectorid"),
                "sectorcode", u.j.get("sectorcode"), "awccode", u.j.get("awccode"), "projectcode", u.j.get("blockid"),
                "version_code", store.apkVersion.get("version_code"), "version_name", store.apkVersion.get("version_name"),
                "ispasswordchanged", u.passwordChanged, "pretoken", u.preToken, "Login Message", "Login Successful");
        return ok(o("User Details", arr(row)));
    }

    private Resp preToken(Req r, boolean remove) {
        Store.User u = store.userByPreToken(r.q("pretoken"));
        if (u == null) return ok(o("Status", "Failed", "Message", "Invalid pre token"));
        if (remove) u.preToken = null;
        return ok(o("Status", "Success", "Message", remove ? "Pre token removed" : "Pre token validated"));
    }

    private Resp appDetails(Req r) {
        store.appDetails.add(r.body);
        return ok(o("Status", "Success", "Message", "Application  Details Inserted Successfully"));
    }

    private Resp loginTrack(Req r) {
        store.loginTrack.add(r.body);
        return ok(o("Status", "Success", "Message", "Login details recorded"));
    }

    private Resp emailUserDetails(Req r) {
        Store.User u = store.userByLogin(Store.tryDecrypt(r.q("emaild")));
        if (u == null) return ok(o("User Details for Email", new JsonArray(), "Message", "User not found"));
        return ok(o("User Details for Email", arr(o("userid1", Store.encrypt(String.valueOf(u.id)),
                "phoneno", Store.encrypt(u.s("phoneno")), "emailid", u.login))));
    }

    /** Finds the user an OTP request or check names: by login id, encrypted user id, or mobile. */
    private Store.User otpUser(Req r) {
        Store.User u = store.userByLogin(Store.tryDecrypt(r.q("Email")));
        if (u == null) u = store.userById(Store.tryDecrypt(r.q("id")));
        String mob = r.q("mob") != null ? r.q("mob") : r.q("MobileNo");
        if (u == null && mob != null) u = store.userByPhone(Store.tryDecrypt(mob));
        return u;
    }

    private Resp sendOtp(Req r, String purpose) {
        Store.User u = otpUser(r);
        if (u == null) return new Resp(404, o("Message", "Mobile no. not registered", "IsSuccess", false));
        String otp = String.format("%06d", Store.RND.nextInt(1_000_000));
        u.otps.put(purpose, new String[]{otp, String.valueOf(System.currentTimeMillis() + OTP_TTL_MS)});
        u.otpFailures = 0;
        console.println("[SMS to " + u.s("phoneno") + "] " + purpose + " OTP for " + u.login + ": " + otp);
        return ok(o("IsSuccess", true, "Message", "OTP sent"));
    }

    private Resp checkOtp(Req r, String purpose) {
        Store.User u = otpUser(r);
        if (u == null) return new Resp(404, o("Message", "Mobile no. not registered", "Status", false));
        String[] pending = u.otps.get(purpose);
        if (pending == null || System.currentTimeMillis() > Long.parseLong(pending[1]))
            return new Resp(404, o("Message", "OTP has expired", "Status", false));
        if (u.otpFailures >= 3) return new Resp(404, o("Message", "Too many invalid attempts", "Status", false));
        if (!pending[0].equals(Store.tryDecrypt(r.q("encypotp")))) {
            u.otpFailures++;
            return new Resp(404, o("Message", "Invalid OTP", "Status", false));
        }
        u.otps.remove(purpose);
        // The app accepts a token of exactly 18 characters.
        String token = Store.randomToken(18);
        if (purpose.equals("login")) store.sessions.put(token, new Object[]{u, System.currentTimeMillis()});
        else store.passTokens.put(token, u);
        return ok(o("Status", true, "Auth_Token", token, "Message", "Success"));
    }

    private Resp forgotPassword(Req r) {
        String tok = r.headers.get("token");
        Store.User u = tok == null ? null : store.passTokens.get(Store.tryDecrypt(tok));
        if (u == null) return new Resp(401, o("Status", "Failed", "Message", "Authorization has been denied for this request."));
        String np = Store.tryDecrypt(r.b("newpassword"));
        if (np == null || np.isEmpty()) return new Resp(400, o("Status", "Failed", "Message", "New password is required"));
        if (np.equals(u.password)) return new Resp(400, o("Status", "Failed", "Message", "New Password can not be same as Old Password"));
        u.password = np;
        u.passwordChanged = true;
        u.failures = 0;
        store.passTokens.values().removeIf(x -> x == u);
        store.endSessions(u);
        return ok(o("Status", "Success", "Message", "Password has been changed Successfully"));
    }

    private Resp changePassword(Req r) {
        Store.User u = store.userByLogin(Store.tryDecrypt(r.b("emailid")));
        if (u == null) return new Resp(404, o("Status", "Failed", "Message", "User not found"));
        String old = Store.tryDecrypt(r.b("oldpassword")), np = Store.tryDecrypt(r.b("newpassword"));
        if (!u.password.equals(old)) return new Resp(400, o("Status", "Failed", "Message", "Old Password Not matched with database"));
        if (np == null || np.isEmpty()) return new Resp(400, o("Status", "Failed", "Message", "New password is required"));
        if (np.equals(old)) return new Resp(400, o("Status", "Failed", "Message", "New Password can not be same as Old Password"));
        u.password = np;
        u.passwordChanged = true;
        return ok(o("Status", "Success", "Message", "Password changed Successfully"));
    }

    private Resp logout(Req r) {
        String v = r.q("userid");
        Store.User u = store.session(v);
        if (u == null) u = store.userById(Store.tryDecrypt(v));
        if (u == null) u = store.userByLogin(Store.tryDecrypt(v));
        if (u == null) return new Resp(404, o("Status", "Failed", "Message", "User not found"));
        store.endSessions(u);
        return ok(o("Status", "Success", "Message", "Log out Successfully"));
    }

    private Resp selfRegister(Req r) {
        String name = r.b("name", "nameasinaadhar", "beneficiaryname");
        if (name == null || name.isEmpty()) return new Resp(400, o("Status", "Failed", "Message", "Name is required"));
        Store.Ben b = store.newBen();
        store.merge(b, r.body);
        b.put("selfRegistered", true);
        b.put("userType", "Self Level");
        b.put("regNo", 1);
        if (b.i("awcCode") == 0) b.put("awcCode", store.firstAwcInBlock(b.i("blockId")));
        return ok(o("Status", "Success", "Message", "Your account has been created successfully", "BeneficiaryId", b.id()));
    }

    private Resp benValidate(Req r) {
        Store.Ben b = store.ben(r.q("benId"));
        if (b == null) return ok(o("validationremarkflag", true, "validationremark", "Valid", "Message", "Valid"));
        if (b.closed()) return ok(o("validationremarkflag", false, "validationremark", "Application is closed", "Message", "Closed"));
        return ok(o("validationremarkflag", true, "validationremark", "Valid", "Message", "Valid"));
    }

    // ------------------------------------------------------------------ registration and updates

    private Resp checkAadhaar(Req r) {
        String a = Store.tryDecrypt(r.q("aadhaarno"));
        int regNo = r.qi("regno");
        Store.Ben first = store.find(b -> a.equals(b.s("aadhaar")) && b.i("regNo") == 1 && !b.closed());
        Store.Ben second = store.find(b -> a.equals(b.s("aadhaar")) && b.i("regNo") == 2 && !b.closed());
        String msg;
        if (regNo == 2) msg = second != null ? "Aadhar Exist for Second child" : "Aadhar not Exist for Second child";
        else msg = first != null ? "Aadhar Exist for first child" : "Aadhar Niether Exist for first child nor for old pmmvy";
        return ok(o("AadharRegexist", msg));
    }

    private Resp checkMobile(Req r) {
        String m = Store.tryDecrypt(r.q("mobile"));
        Store.Ben b = store.find(x -> m.equals(x.s("mobile")) && x.i("regNo") == Math.max(1, r.qi("regno")) && !x.closed());
        return ok(o("MobileRegexist", b != null ? "Mobile Exist" : "Mobile not Exist"));
    }

    private Resp register(Req r) {
        String aadhaar = Store.tryDecrypt(r.b("aadharno", "adharno", "aadhaarno", "aadhaar"));
        int regNo = Store.toInt(r.b("pmmvy_register_no", "register_no", "regno"), 1);
        if (aadhaar != null && !aadhaar.isEmpty() && store.find(b -> aadhaar.equals(b.s("aadhaar")) && b.i("regNo") == regNo && !b.closed()) != null)
            return new Resp(400, o("Status", "Failed", "Message", "Beneficiary already registered with this Aadhaar"));
        Store.Ben b = store.newBen();
        b.put("regNo", regNo);
        store.merge(b, r.body);
        b.put("userId", r.user.id);
        b.put("userType", r.user.s("usertype"));
        if (b.i("awcCode") == 0) b.put("awcCode", r.user.j.get("awccode").getAsLong());
        if (b.i("stateId") == 0) b.put("stateId", r.user.j.get("stateid").getAsInt());
        if (b.i("districtId") == 0) b.put("districtId", r.user.j.get("districtid").getAsInt());
        if (b.i("blockId") == 0) b.put("blockId", r.user.j.get("blockid").getAsInt());
        if (b.s("aadhaar").isEmpty()) b.put("preRegistered", true);
        return ok(o("Status", "Success", "Message", "Beneficiary Registered Successfully", "BeneficiaryMessage", "Beneficiary Registered Successfully", "BeneficiaryId", b.id()));
    }

    private Resp updateRegistration(Req r) {
        Store.Ben b = store.ben(r.b("beneficiaryid", "benid", "BeneficiaryId"));
        if (b == null) return new Resp(404, o("Status", "Failed", "Message", "Beneficiary not found"));
        if (b.flag("verified") && !"DEO Level".equals(r.user.s("usertype")))
            return new Resp(400, o("Status", "Failed", "Message", "Application is verified, no longer available for edit"));
        store.merge(b, r.body);
        if ("true".equalsIgnoreCase(r.q("immunFlag"))) b.put("immunStatus", "submitted");
        return ok(o("Status", "Success", "BeneficiaryMessage", "Beneficiary Details Updated Successfully", "Message", "Beneficiary Details Updated Successfully"));
    }

    private Resp search(Req r, boolean preReg) {
        String value = Store.tryDecrypt(r.q("identityType"));
        int type = r.qi("identityTypeid");
        List<JsonObject> rows = new ArrayList<>();
        for (Store.Ben b : store.bens) {
            boolean hit = type == 4 ? value.equals(b.s("mobile")) : value.equals(String.valueOf(b.id())) || (type == 2 && value.equals(b.s("aadhaar")));
            if (hit && (!preReg || b.flag("preRegistered"))) rows.add(store.searchRow(b));
        }
        String key = preReg ? "Search Pre Registered Beneficiary Details" : "Search Beneficiary Details";
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return ok(o(key, a));
    }

    private Resp addPreRegAadhaar(Req r) {
        Store.Ben b = store.ben(r.b("beneficiaryid", "benid", "BeneficiaryId"));
        if (b == null || !b.flag("preRegistered")) return new Resp(404, o("Message", "Beneficiary not found"));
        String a = Store.tryDecrypt(r.b("aadharno", "adharno", "aadhaarno", "aadhaar"));
        String name = r.b("nameasinaadhar", "name", "NameAsInAadhar");
        Person p = store.person(a);
        if (p == null || name == null || !p.name.equalsIgnoreCase(name.trim()))
            return new Resp(400, o("Message", "Aadhaar is not authenticated"));
        b.put("aadhaar", a);
        b.put("name", p.name);
        b.put("aadhaarAuth", true);
        b.put("preRegistered", false);
        return ok(o("Message", "Pre Register Beneficiary Details updated Successfully"));
    }

    private Resp dueList(Req r) {
        long awc = r.ql("Awccode") != 0 ? r.ql("Awccode") : r.user.j.get("awccode").getAsLong();
        JsonArray a = new JsonArray();
        for (JsonObject d : store.dueList) {
            if (Store.bool(d, "rejected") || Store.l(d, "awcCode") != awc) continue;
            JsonObject awcRow = store.awcByCode(awc);
            a.add(o("PoshanPmmvyUniqueId", d.get("id"), "BeneficiaryName", Store.s(d, "name"), "BeneficiaryDob", dateTime(Store.s(d, "dob")),
                    "BeneficiaryEncryptedAadhaarNo", Store.encrypt(Store.s(d, "aadhaar")), "BeneficiaryEncryptedMobileNo", Store.encrypt(Store.s(d, "mobile")),
                    "LmpDate", dateTime(Store.s(d, "lmpDate")), "AwcCode", awc, "AwcName", awcRow == null ? "" : Store.s(awcRow, "anganvadi"),
                    "StateLgdCode", d.get("stateId"), "StateName", store.stateName(Store.i(d, "stateId")),
                    "DistrictLgdCode", d.get("districtId"), "DistrictName", store.districtName(Store.i(d, "districtId")),
                    "IsFirstChild", Store.bool(d, "firstChild") ? "Yes" : "No", "BeneficiaryType", Store.s(d, "type")));
        }
        if (a.size() == 0) return new Resp(404, o("Message", "No record available !!!"));
        return ok(o("Beneficiaries for Due List", a));
    }

    private Resp dueListUpdate(Req r) {
        String id = r.b("PoshanPmmvyUniqueId", "beneficiaryid", "benid", "id");
        for (JsonObject d : store.dueList) {
            if (Store.s(d, "id").equals(id)) {
                d.addProperty("rejected", true);
                d.addProperty("reasonId", Store.toInt(r.b("reasonid", "reject_id", "rejectedreason"), 0));
                return ok(o("Message", "Due List Bene Rejected Successfully"));
            }
        }
        return new Resp(404, o("Message", "Beneficiary not found in due list"));
    }

    private Resp npciUpdate(Req r) {
        Store.Ben b = store.ben(r.q("Benficiaryid"));
        if (b == null) return new Resp(404, o("Message", "Beneficiary not found"));
        Person p = store.person(b.s("aadhaar"));
        if (p != null && p.npci) {
            b.put("npciMapped", true);
            return ok(o("Message", "Beneficiary NPCI Detail updated Successfully", "NPCIStatus", "True"));
        }
        return ok(o("Message", "Aadhaar of beneficiary is not mapped with NPCI", "NPCIStatus", "False"));
    }

    private Resp updateImmunization(Req r) {
        Store.Ben b = store.ben(r.q("benId") != null ? r.q("benId") : r.b("beneficiaryid", "benid", "BeneficiaryId"));
        if (b == null) return new Resp(404, o("Message", "Beneficiary not found"));
        boolean existed = "submitted".equals(b.s("immunStatus")) || "verified".equals(b.s("immunStatus"));
        store.merge(b, r.body);
        b.put("childBorn", true);
        b.put("immunStatus", "submitted");
        return ok(o("Message", existed ? "Immunization Details Updated Successfully" : "Immunization Details Added Successfully"));
    }

    private Resp updateFrs(Req r) {
        Store.Ben b = store.ben(r.b("beneficiaryid", "benid", "BeneficiaryId"));
        // The FRS check's success path names the beneficiary by the encrypted Aadhaar.
        String byAadhaar = Store.tryDecrypt(r.b("beneficiaryid", "benid", "BeneficiaryId"));
        if (b == null && !byAadhaar.isEmpty()) b = store.find(x -> byAadhaar.equals(x.s("aadhaar")));
        if (b == null) return new Resp(404, o("Message", "Beneficiary not found"));
        boolean okAuth = "true".equalsIgnoreCase(r.q("frsauth")) || "1".equals(r.q("frsauth")) || "y".equalsIgnoreCase(r.q("frsauth"));
        b.put("frsStatus", okAuth ? "authenticated" : "rejected");
        store.merge(b, r.body);
        return ok(o("Message", "Beneficiary FRS Detail updated Successfully"));
    }

    // ------------------------------------------------------------------ approvals

    private static boolean approves(String status) {
        return status != null && (status.equalsIgnoreCase("A") || status.equalsIgnoreCase("Approve") || status.equalsIgnoreCase("Approved")
                || status.equalsIgnoreCase("true") || status.equals("1") || status.equalsIgnoreCase("Y"));
    }

    private Resp approveBeneficiary(Req r) {
        Store.Ben b = store.ben(r.q("benId"));
        if (b == null) return new Resp(404, o("Message", "Beneficiary not found"));
        if (approves(r.q("Status"))) {
            b.put("verified", true);
            return ok(o("Message", "Application Approved Successfully"));
        }
        b.put("verified", false);
        b.put("rejectReasonId", r.qi("reasonId"));
        return ok(o("Message", "Application Rejected Successfully"));
    }

    private Resp closeApplication(Req r) {
        Store.Ben b = store.ben(r.q("benId"));
        if (b == null) return new Resp(404, o("Message", "Beneficiary not found"));
        if (b.closed()) return new Resp(400, o("Message", "Application is already closed"));
        b.put("closureStatus", "requested");
        b.put("closureReasonId", r.qi("reasonId"));
        return ok(o("Message", "Your request for closing  application Success"));
    }

    private Resp verifyClosure(Req r) {
        Store.Ben b = store.ben(r.q("BenId"));
        if (b == null || !"requested".equals(b.s("closureStatus"))) return new Resp(404, o("Message", "No closure request for this beneficiary"));
        // The verify-closure screen sends "Closed" or "NotClose".
        if (approves(r.q("Status")) || "Closed".equalsIgnoreCase(r.q("Status"))) {
            b.put("closureStatus", "closed");
            return ok(o("Message", "Application Closed Successfully"));
        }
        b.put("closureStatus", "rejected");
        return ok(o("Message", "Closure Request Rejected Successfully"));
    }

    private Resp approveImmunization(Req r) {
        Store.Ben b = store.ben(r.q("benId"));
        if (b == null || !"submitted".equals(b.s("immunStatus"))) return new Resp(404, o("Message", "No immunization details to verify"));
        boolean yes = approves(r.q("Status"));
        b.put("immunStatus", yes ? "verified" : "rejected");
        if (!yes) b.put("immunRejectReasonId", r.qi("reasonId"));
        return ok(o("Message", yes ? "Application Approved Successfully" : "Application Rejected Successfully"));
    }

    private Resp rejectSelf(Req r) {
        Store.Ben b = store.ben(r.q("benId"));
        if (b == null || !b.flag("selfRegistered")) return new Resp(404, o("message", "Beneficiary not found"));
        b.put("selfRejected", true);
        b.put("rejectReasonId", r.qi("reasonId"));
        return ok(o("Message", "Self Registered Beneficiary Rejected Successfully"));
    }

    private boolean regNoMatches(Req r, Store.Ben b) {
        int n = r.qi("pmmvy_register_no");
        return n == 0 || b.i("regNo") == n;
    }

    // ------------------------------------------------------------------ migration

    private Resp migrationDetail(Req r, boolean in) {
        // BeneficiaryId 0 asks for the list of the user's beneficiaries that can still migrate out.
        if (!in && r.qi("BeneficiaryId") == 0) return listOr404(r, "Beneficiary Migration Out Detail",
                x -> store.inScope(r.user, x) && !x.closed() && !x.flag("preRegistered") && !x.flag("selfRegistered")
                        && !"Migration_OUT".equals(x.s("migrationStatus")), this::migrationOutRow, "No Record Available for Migration out !!!");
        Store.Ben b = store.ben(r.q("BeneficiaryId"));
        if (b == null) return new Resp(404, o("Message", "No data present !!!"));
        if (in) {
            JsonObject row = o("beneficiaryid", b.id(), "nameasinaadhar", b.s("name"), "registrationdate", b.s("regDate"),
                    "stateid", b.i("stateId"), "districtid", b.i("districtId"), "blockID", b.i("blockId"), "area", b.s("area"),
                    "subdistrictid", b.i("subDistrictId"), "villageid", b.i("villageId"), "anganwadiid", b.i("awcCode"), "addressline1", b.s("address"),
                    "stateid_old", b.i("oldStateId"), "districtid_old", b.i("oldDistrictId"), "blockID_old", b.i("oldBlockId"), "area_old", b.s("oldArea"),
                    "wardid_old", b.i("oldWardId"), "anganwadiid_old", b.i("oldAwcCode"), "addressline1_old", b.s("oldAddress"), "Pincode_old", b.s("oldPincode"));
            return ok(o("Beneficiary Migration In Detail List", arr(row)));
        }
        return ok(o("Beneficiary Migration Out Detail", arr(migrationOutRow(b))));
    }

    private JsonObject migrationOutRow(Store.Ben b) {
        return o("beneficiaryid", b.id(), "nameasinaadhar", b.s("name"), "registrationdate", b.s("regDate"),
                "stateid", b.i("stateId"), "state_name", store.stateName(b.i("stateId")), "districtid", b.i("districtId"),
                "district_name", store.districtName(b.i("districtId")), "districtblockid", b.i("blockId"), "block_name", store.blockName(b.i("blockId")),
                "subdistrictid", b.i("subDistrictId"), "subdistrict_name", store.blockName(b.i("subDistrictId")), "villageid", b.i("villageId"),
                "village_name", store.villageName(b.i("villageId")), "wardid", b.i("wardId"), "ward_name", store.wardName(b.i("wardId")),
                "anganwadiid", b.i("awcCode"), "solvavik_name", store.awcName(b.i("awcCode")), "addressline1", b.s("address"), "pincode", b.s("pincode"));
    }

    private Resp beneByAadhaar(Req r) {
        String a = Store.tryDecrypt(r.q("Aadharno"));
        Store.Ben b = store.find(x -> a.equals(x.s("aadhaar")) && !x.closed());
        if (b == null) return new Resp(404, o("Message", "No beneficiary found for this Aadhaar"));
        JsonObject row = o("beneficiaryid", b.id(), "nameasinaadhar", b.s("name"), "registrationdate", b.s("regDate"), "stateid", b.i("stateId"),
                "districtid", b.i("districtId"), "districtblockid", b.i("blockId"), "area", b.s("area"), "subdistrictid", b.i("subDistrictId"),
                "wardid", b.i("wardId"), "addressline1", b.s("address"), "pincode", b.s("pincode"));
        return ok(o("Beneficiary Migration Detail by Aadhar", arr(row)));
    }

    private Resp migrateOut(Req r) {
        Store.Ben b = store.ben(r.b("beneficiaryid", "benid", "BeneficiaryId"));
        if (b == null) return new Resp(404, o("Message", "Beneficiary not found"));
        b.put("oldStateId", b.i("stateId")); b.put("oldDistrictId", b.i("districtId")); b.put("oldBlockId", b.i("blockId"));
        b.put("oldArea", b.s("area")); b.put("oldWardId", b.i("wardId")); b.put("oldAwcCode", b.i("awcCode"));
        b.put("oldAddress", b.s("address")); b.put("oldPincode", b.s("pincode"));
        store.merge(b, r.body);
        long to = store.awcCodeOf(Store.toLong(r.b("anganwadiid", "anganvadiid", "awccode"), 0));
        // The migration-out form names no centre: the request goes to the first centre of the new block.
        if (to == 0) to = store.firstAwcInBlock("U".equals(b.s("area")) ? b.i("subDistrictId") : b.i("blockId"));
        b.put("migrationToAwc", to);
        b.put("migrationStatus", "Migration_OUT");
        return ok(o("Migration Message", "Recorded  for Migration Out"));
    }

    private Resp migrateIn(Req r) {
        Store.Ben b = store.ben(r.b("beneficiaryid", "benid", "BeneficiaryId"));
        if (b == null) return new Resp(404, o("Message", "Beneficiary not found"));
        store.merge(b, r.body);
        long awc = store.awcCodeOf(Store.toLong(r.b("anganwadiid", "anganvadiid", "awccode"), 0));
        if (awc == 0) awc = b.i("migrationToAwc") != 0 ? b.i("migrationToAwc") : r.user.j.get("awccode").getAsLong();
        b.put("awcCode", awc);
        JsonObject awcRow = store.awcByCode(awc);
        if (awcRow != null) {
            JsonObject blk = store.blockById(Store.i(awcRow, "blockid"));
            b.put("blockId", Store.i(awcRow, "blockid"));
            if (blk != null) {
                b.put("districtId", Store.i(blk, "districtid"));
                b.put("stateId", store.stateOfDistrict(Store.i(blk, "districtid")));
            }
        }
        b.put("migrationStatus", "Migration_IN");
        return ok(o("Migration Message", "Recorded for Migration In"));
    }

    // ------------------------------------------------------------------ field functionaries

    private Resp workers(Req r, String key, Predicate<JsonObject> filter, boolean residency) {
        JsonArray a = new JsonArray();
        for (JsonObject w : store.workers) {
            if (!filter.test(w)) continue;
            JsonObject row = o("ffbenid", Store.s(w, "id"), "AwcCode", w.get("awccode"), "NameAsinAadhaar", Store.s(w, "name"),
                    "NameAsUsermangement", Store.s(w, "name"), "AwwWorkerName", Store.s(w, "name"), "RecentFFName", Store.s(w, w.has("recentName") ? "recentName" : "name"),
                    "Address", Store.s(w, "address"), "DateappointFrom", dateTime(Store.s(w, "appointFrom")), "Mobile", Store.toLong(Store.s(w, "mobile"), 0),
                    "EncryptedAadhaarNo", Store.encrypt(Store.s(w, "aadhaar")), "AadhaarAuthenticated", Store.bool(w, "aadhaarAuth"),
                    "FaceAuthenticated", Store.bool(w, "faceAuth"), "AuthenticateDate", dateTime(Store.s(w, "authDate")), "Approvedby", Store.s(w, "approvedBy"),
                    "updatedtodate", Store.s(w, "residencyTo"), "rejectedreason", Store.s(w, "faceAuthRejected"));
            a.add(row);
        }
        if (a.size() == 0) return new Resp(404, o("Message", "No data present !!!"));
        return ok(o(key, a));
    }

    private Resp workerUpdate(Req r, String key, String message, int code, String what) {
        long id = Store.toLong(r.b("ffbenid", "ffid", "ff_id", "id", "userid"), 0);
        long awc = Store.toLong(r.b("AwcCode", "awccode"), 0);
        JsonObject w = null;
        for (JsonObject x : store.workers)
            if ((id != 0 && Store.l(x, "id") == id) || (id == 0 && awc != 0 && Store.l(x, "awccode") == awc)) w = x;
        if (w == null) return new Resp(404, o(key, "Field functionary not found", "Message", "Field functionary not found"));
        String now = today();
        String to = r.b("updatedtodate"), renamed = r.b("UpdatedawwName");
        // The end date arrives as yyyy-MM-dd (residency) or dd-MM-yyyy (correction); the store keeps dd-MM-yyyy.
        if (to != null && to.matches("\\d{4}-\\d\\d-\\d\\d")) to = to.substring(8) + "-" + to.substring(5, 7) + "-" + to.substring(0, 4);
        if (to != null && !to.isEmpty()) w.addProperty("residencyTo", to);
        if (renamed != null && !renamed.isEmpty()) w.addProperty("recentName", renamed);
        switch (what) {
            case "faceAuth":
                // A rejection (FaceAuthenticated false) is kept with its reason, not as an authentication.
                if ("false".equalsIgnoreCase(r.b("FaceAuthenticated"))) w.addProperty("faceAuthRejected", r.b("rejectedreason"));
                else w.addProperty("faceAuth", true);
                w.addProperty("authDate", now);
                break;
            case "residency":
                w.addProperty("approvedBy", r.user.s("firstname"));
                String reason = r.b("resperiodreason", "reasonid");
                if (reason != null && !reason.isEmpty() && !"0".equals(reason)) w.addProperty("residencyRejected", reason);
                break;
            default:
                String name = r.b("NameAsinAadhaar", "name", "aww_workername", "tbuser_awwworkername");
                if (name != null && !name.isEmpty()) w.addProperty("name", name);
                String addr = r.b("Address", "address");
                if (addr != null && !addr.isEmpty()) w.addProperty("address", addr);
                String from = r.b("DateappointFrom", "date_appoint_from");
                if (from != null && !from.isEmpty()) w.addProperty("appointFrom", from);
                w.addProperty("faceAuth", true);
                w.addProperty("authDate", now);
        }
        return new Resp(code, o(key, message, "Message", message));
    }

    private Resp insertBenFaceAuth(Req r) {
        Store.Ben b = store.ben(r.b("beneficiaryid", "benid", "BeneficiaryId"));
        if (b == null) return new Resp(404, o("Message", "Beneficiary not found"));
        b.put("faceAuth", true);
        store.merge(b, r.body);
        return new Resp(201, o("BenFaceAuth", "Beneficiary FaceAuth Details Recorded Successfully", "Message", "Beneficiary FaceAuth Details Recorded Successfully"));
    }

    private Resp awcStatus(Req r) {
        long awc = r.ql("awccode");
        JsonObject w = null;
        for (JsonObject x : store.workers) if (Store.l(x, "awccode") == awc) w = x;
        if (w == null) return new Resp(404, o("Message", "No Aaganvadi Worker found for this AWC"));
        return ok(o("Remark", Store.bool(w, "aadhaarAuth") ? "Aaganvadi Worker Details Already Exist" : "Correct Mapped", "Message", "Success"));
    }

    private Resp registerAww(Req r) {
        long awc = Store.toLong(r.b("awccode", "AwcCode", "AWC_Code"), r.user.j.get("awccode").getAsLong());
        JsonObject w = null;
        for (JsonObject x : store.workers) if (Store.l(x, "awccode") == awc) w = x;
        if (w != null && Store.bool(w, "aadhaarAuth"))
            return new Resp(404, o("Status", "Failed", "Message", "Aaganvadi Worker Details Already Exist", "AwwAshaMessage", "Aaganvadi Worker Details Already Exist", "AWC_Code", awc));
        String a = Store.tryDecrypt(r.b("aadharno", "adharno", "EncryptedAadhaarNo", "aadhaar"));
        Person p = store.person(a);
        if (p == null) return new Resp(404, o("Message", "Aadhaar is not authenticated", "AwwAshaMessage", "Aadhaar is not authenticated", "AWC_Code", awc));
        if (w == null) {
            w = new JsonObject();
            w.addProperty("id", 100000 + store.workers.size());
            w.addProperty("awccode", awc);
            w.addProperty("sectorcode", r.user.j.get("sectorcode").getAsLong());
            store.workers.add(w);
        }
        w.addProperty("name", p.name);
        w.addProperty("aadhaar", a);
        w.addProperty("aadhaarAuth", true);
        String addr = r.b("address", "Address");
        if (addr != null) w.addProperty("address", addr);
        String from = r.b("date_appoint_from", "DateappointFrom", "appointmentdate");
        if (from != null) w.addProperty("appointFrom", from);
        return ok(o("Status", "Success", "Message", "Aaganvadi Worker Details Recorded Successfully", "AwwAshaMessage", "Aaganvadi Worker Details Recorded Successfully", "AWC_Code", awc));
    }

    // ------------------------------------------------------------------ reports

    private Resp report(Req r, String key, boolean pendency) {
        String flag = r.q("Locationflag") == null ? "" : r.q("Locationflag");
        int st = r.qi("stateId"), di = r.qi("districtId");
        long bl = r.ql("blockId"), awc = r.ql("AWCCode");
        // The app sends the user's sector code in the block slot.
        if (bl != 0 && bl == r.user.j.get("sectorcode").getAsLong()) bl = r.user.j.get("blockid").getAsLong();
        Map<String, int[]> rows = new LinkedHashMap<>();
        for (Store.Ben b : store.bens) {
            if (st != 0 && b.i("stateId") != st) continue;
            if (di != 0 && b.i("districtId") != di) continue;
            if (bl != 0 && b.i("blockId") != bl) continue;
            if (awc != 0 && b.i("awcCode") != awc) continue;
            // The pendency report is asked for first (registerno 1) or second child (2).
            if (pendency && r.qi("registerno") != 0 && b.i("regNo") != r.qi("registerno")) continue;
            if (b.flag("selfRegistered")) {
                // Self registrations count only in the eligibility report, by the FF's decision.
                if (!key.equals("Beneficiary report")) continue;
            }
            String loc = di == 0 ? store.districtName(b.i("districtId")) : bl == 0 ? store.blockName(b.i("blockId")) : store.awcName(b.i("awcCode"));
            if ("S".equalsIgnoreCase(flag) || st == 0) loc = store.stateName(b.i("stateId"));
            int[] c = rows.computeIfAbsent(loc, k -> new int[8]);
            c[0]++;
            if (b.flag("verified")) c[1]++;
            if (b.flag("aadhaarAuth")) c[2]++;
            if (b.flag("npciMapped")) c[3]++;
            if (b.flag("verified") && b.flag("npciMapped")) c[4]++;
            if ("verified".equals(b.s("immunStatus"))) c[5]++;
            if (b.flag("selfRegistered") && !b.flag("selfRejected")) c[6]++;
            if (b.flag("selfRegistered") && b.flag("selfRejected")) c[7]++;
        }
        // Counts go out as text, as the report callbacks strip a quote from each end.
        boolean eligibility = key.equals("Beneficiary report");
        JsonArray a = new JsonArray();
        rows.forEach((loc, n) -> {
            String[] c = new String[8];
            for (int i = 0; i < 8; i++) c[i] = String.valueOf(n[i]);
            a.add(pendency
                ? o("location_name", loc, "tot_register", c[0], "ben_app", c[1], "ben_paid_1", "0", "ben_paid_2", "0", "ben_paid_3", "0",
                    "ben_pay_inqueue_1", c[4], "ben_pay_inqueue_2", c[5], "ben_pay_inqueue_3", "0")
                : eligibility
                ? o("location_name", loc, "tot_ben", c[0], "self_eligible", c[6], "self_ineligible", c[7], "ff_eligible", c[1],
                    "ff_ineligible", String.valueOf(n[0] - n[1]), "so_approved", c[1])
                : o("location_name", loc, "ben_register", c[0], "ben_app", c[1], "ben_adhar_seeded", c[3], "ben_adhar_enroll", c[2],
                    "bene_pfms_ac_verify", c[4], "bene_aeps", c[3], "ben_payment_sent_pfms", "0", "ben_paid", "0"));
        });
        if (a.size() == 0) return new Resp(404, o("Message", "No data present !!!"));
        return ok(o(key, a));
    }

    // ------------------------------------------------------------------ Aadhaar, NPCI, face, FRS

    private Resp uidaiAuth(Req r) {
        String a = Store.tryDecrypt(r.q("EncAadhar"));
        Person p = store.person(a);
        String name = r.q("name") == null ? "" : r.q("name").trim();
        if (p == null || !p.name.equalsIgnoreCase(name) || (r.q("gender") != null && !r.q("gender").isEmpty() && !p.gender.equalsIgnoreCase(r.q("gender"))))
            return new Resp(404, o("Aadhaarstatus", "Aadhaar is not authenticated. Please check Aadhaar number and name as in Aadhaar"));
        // UID carries the last four digits, encrypted as the app encrypts.
        return ok(o("Aadhaarstatus", "true", "UID", Store.encrypt(a.substring(a.length() - 4))));
    }

    private Resp npciVerify(Req r) {
        Person p = store.person(Store.tryDecrypt(r.q("EncAadhar")));
        if (p == null || !p.npci) return new Resp(404, o("NPCIstatus", "Aadhaar is not seeded with NPCI"));
        // As the UIDAI answer: the status, and the last four digits encrypted as the app encrypts.
        return ok(o("NPCIstatus", "true", "UID", Store.encrypt(p.aadhaar.substring(p.aadhaar.length() - 4))));
    }

    /**
     * The face capture cannot be compared with a photo here, so a capture matches when it names a
     * seeded person's Aadhaar number (plain or encrypted) in its content or file name.
     */
    private Resp faceAuth(Req r) {
        Person hit = null;
        for (Map.Entry<String, byte[]> e : r.parts.entrySet()) {
            String text = new String(e.getValue(), StandardCharsets.ISO_8859_1) + " " + r.fileNames.getOrDefault(e.getKey(), "");
            for (Person p : store.people)
                if (text.contains(p.aadhaar) || text.contains(Store.encrypt(p.aadhaar))) hit = p;
        }
        if (r.parts.isEmpty()) return new Resp(404, o("Faceauthstatus", "False", "Error", "No face capture received", "Message", "No face capture received"));
        if (hit == null)
            return ok(o("Faceauthstatus", "False", "Code", "300", "Ret", "n", "Status", "Failed", "Error", "300", "Faceid", ""));
        // Faceid carries the last four digits, encrypted, as UIDAIAuth's UID does.
        return ok(o("Faceauthstatus", "True", "Code", "000", "Ret", "y", "Status", "Success", "Error", "", "Faceid", Store.encrypt(hit.aadhaar.substring(8))));
    }

    private Resp tokenize(Req r) {
        String a = Store.tryDecrypt(r.q("EncAadhar"));
        if (store.person(a) == null) return new Resp(404, o("Tokenizationstatus", "Aadhaar not found"));
        return ok(o("Tokenizationstatus", "Success", "ADVToken", store.advToken(a), "Status", "Success"));
    }

    private Resp frsAuth(Req r) {
        String a = Store.tryDecrypt(r.q("EncAadhar"));
        Person p = store.person(a);
        if (p == null) return new Resp(404, o("FRSstatus", "FRS record not found"));
        Store.Ben b = store.find(x -> a.equals(x.s("aadhaar")));
        // FRSresp (encrypted) starts with the face result and ends with the registration result,
        // "1" each when POSHAN Tracker has done the person's facial recognition.
        String f = p.frs ? "1" : "0";
        return ok(o("FRSstatus", "true", "FRSresp", Store.encrypt(f + "000000" + f)));
    }

    // ------------------------------------------------------------------ files

    private Resp upload(Req r, String message) {
        byte[] data = null;
        String name = null;
        for (Map.Entry<String, byte[]> e : r.parts.entrySet()) {
            if (e.getKey().equalsIgnoreCase("Filename")) name = new String(e.getValue(), StandardCharsets.UTF_8).trim();
            else if (data == null) { data = e.getValue(); if (name == null) name = r.fileNames.get(e.getKey()); }
        }
        if (data == null || data.length == 0) return new Resp(400, o("Status", "Failed", "Message", "No file received"));
        if (name == null || name.isEmpty()) name = "upload_" + System.currentTimeMillis();
        store.files.put(name, data);
        return ok(o("Status", "Success", "FileMessage", message, "Message", message, "FileName", name));
    }

    private Resp download(Req r, String name) {
        byte[] data = name == null ? null : store.files.get(name);
        if (data == null) return new Resp(404, o("FileMessage", "File not found", "Message", "File not found"));
        return ok(o("FileBase64", Base64.getEncoder().encodeToString(data), "FileMessage", "File found"));
    }

    private Resp downloadManual(Req r) {
        String name = r.q("FileName");
        // The screens ask for "Face_Auth.pdf" and "Home_Visit.pdf".
        if (name != null) name = name.replace('_', ' ');
        if (name == null || !(name.contains("Home Visit") || name.contains("Face Auth") || name.equalsIgnoreCase("HomeVisit") || name.equalsIgnoreCase("FaceAuth")))
            return new Resp(404, o("FileMessage", "File not found", "Message", "File not found"));
        return ok(o("FileBase64", Base64.getEncoder().encodeToString(Store.pdf(name)), "FileMessage", "File found"));
    }

    // ------------------------------------------------------------------ helpers

    private Resp listOr404(Req r, String key, Predicate<Store.Ben> filter, java.util.function.Function<Store.Ben, JsonObject> view, String empty) {
        JsonArray a = new JsonArray();
        for (Store.Ben b : store.bens) if (filter.test(b) && scopeQuery(r, b)) a.add(view.apply(b));
        if (a.size() == 0) return new Resp(404, o("Message", empty));
        return ok(o(key, a));
    }

    /** Narrows a list to the state/district/block/AWC the query names, where it names one. */
    private static boolean scopeQuery(Req r, Store.Ben b) {
        int st = r.qi("stateid") != 0 ? r.qi("stateid") : r.qi("steteId");
        if (st > 0 && b.i("stateId") != st) return false;
        if (r.qi("districtid") > 0 && b.i("districtId") != r.qi("districtid")) return false;
        long bl = r.ql("blockid");
        if (bl > 0 && b.i("blockId") != bl && b.i("subDistrictId") != bl) return false;
        long awc = r.ql("Awccode");
        return awc <= 0 || b.i("awcCode") == awc;
    }

    private Resp oneOr404(Req r, String idKey, String key, java.util.function.Function<Store.Ben, JsonObject> view) {
        Store.Ben b = store.ben(r.q(idKey));
        if (b == null) return new Resp(404, o("Message", "No data present !!!"));
        return ok(o(key, arr(view.apply(b))));
    }

    private static JsonArray list(List<JsonObject> src, Predicate<JsonObject> f, java.util.function.Function<JsonObject, JsonObject> view) {
        JsonArray a = new JsonArray();
        for (JsonObject x : src) if (f.test(x)) a.add(view.apply(x));
        return a;
    }

    private static JsonArray named(List<JsonObject> src, String idKey, String nameKey) {
        return list(src, x -> true, x -> o(idKey, x.get("id"), nameKey, x.get("name")));
    }

    static Resp ok(JsonObject body) { return new Resp(200, body); }

    static JsonArray arr(JsonObject... rows) {
        JsonArray a = new JsonArray();
        for (JsonObject x : rows) a.add(x);
        return a;
    }

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null) j.add(k, com.google.gson.JsonNull.INSTANCE);
            else if (v instanceof JsonElement) j.add(k, (JsonElement) v);
            else if (v instanceof Boolean) j.addProperty(k, (Boolean) v);
            else if (v instanceof Number) j.addProperty(k, (Number) v);
            else j.addProperty(k, v.toString());
        }
        return j;
    }

    /** Dates go out as the API's date-times (the app cuts the time off); no date is the zero date. */
    static String dateTime(String d) { return (d == null || d.isEmpty() ? "01-01-0001" : d) + "T00:00:00"; }

    static String today() { return new SimpleDateFormat("dd-MM-yyyy", Locale.ROOT).format(new Date()); }

    // ------------------------------------------------------------------ the store

    static final class Person {
        final String aadhaar, name, gender;
        final boolean npci, frs;
        Person(JsonObject j) { aadhaar = Store.s(j, "aadhaar"); name = Store.s(j, "name"); gender = Store.s(j, "gender"); npci = Store.bool(j, "npci"); frs = !j.has("frs") || Store.bool(j, "frs"); }
    }

    static final class Store {
        static final SecureRandom RND = new SecureRandom();
        static final String KEY = System.getProperty("stub.aesKey",
                System.getenv("STUB_AES_KEY") != null ? System.getenv("STUB_AES_KEY") : "AES_KEY_PLACEHOLDER");

        final List<User> users = new ArrayList<>();
        final List<Ben> bens = new ArrayList<>();
        final List<Person> people = new ArrayList<>();
        final List<JsonObject> states, districts, blocks, villages, wards, anganwadis, relations, categories, documents,
                institutes, rejectionReasons, duelistReasons, residencyRejectReasons, workers, dueList;
        final JsonObject apkVersion;
        final Map<String, Object[]> sessions = new HashMap<>();
        final Map<String, User> passTokens = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> advTokens = new HashMap<>();
        final List<JsonObject> appDetails = new ArrayList<>(), loginTrack = new ArrayList<>();
        long nextBenId = 7000001;

        static final class User {
            final JsonObject j;
            final long id;
            final String login;
            String password, preToken;
            boolean passwordChanged;
            int failures, otpFailures;
            final Map<String, String[]> otps = new HashMap<>();
            User(JsonObject j) { this.j = j; id = l(j, "userid"); login = Store.s(j, "loginid"); password = Store.s(j, "password"); }
            String s(String k) { return Store.s(j, k); }
        }

        /** A beneficiary record, under the store's own field names (see seed.json). */
        static final class Ben {
            final JsonObject j;
            Ben(JsonObject j) { this.j = j; }
            long id() { return l(j, "id"); }
            String s(String k) { return Store.s(j, k); }
            long i(String k) { return l(j, k); }
            boolean flag(String k) { return bool(j, k); }
            boolean closed() { return "closed".equals(s("closureStatus")); }
            void put(String k, Object v) {
                if (v instanceof Boolean) j.addProperty(k, (Boolean) v);
                else if (v instanceof Number) j.addProperty(k, (Number) v);
                else j.addProperty(k, String.valueOf(v));
            }
            /** Copies submitted keys onto the record, under the record's names where one is known. */
            void merge(JsonObject body) {
                for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                    String field = ALIASES.get(e.getKey().toLowerCase(Locale.ROOT));
                    if (field == null || field.equals("id") || !e.getValue().isJsonPrimitive()) continue;
                    JsonPrimitive p = e.getValue().getAsJsonPrimitive();
                    String v = p.getAsString();
                    if (field.equals("aadhaar") || field.equals("mobile")) v = tryDecrypt(v);
                    // Dates arrive as "yyyy-MM-dd HH:mm:ss"; the store keeps them as "dd-MM-yyyy", as seeded.
                    if (v.matches("\\d{4}-\\d\\d-\\d\\d[ T]\\d\\d:\\d\\d:\\d\\d.*")) v = v.substring(8, 10) + "-" + v.substring(5, 7) + "-" + v.substring(0, 4);
                    if (NUMERIC.contains(field)) j.addProperty(field, toLong(v, 0));
                    else if (FLAGS.contains(field)) j.addProperty(field, "true".equalsIgnoreCase(v) || "1".equals(v) || "y".equalsIgnoreCase(v) || "yes".equalsIgnoreCase(v));
                    else j.addProperty(field, v);
                }
            }
        }

        static final Map<String, String> ALIASES = new HashMap<>();
        static final java.util.Set<String> NUMERIC = new java.util.HashSet<>(java.util.Arrays.asList("regNo", "age", "stateId", "districtId", "blockId",
                "villageId", "subDistrictId", "wardId", "awcCode", "categoryId", "childrenBorn", "livingChildren", "instituteId", "jsyAmount", "instituteType"));
        static final java.util.Set<String> FLAGS = new java.util.HashSet<>(java.util.Arrays.asList("bcg", "opv", "dpt", "hepb", "childBorn",
                "jsyReceived", "pvtg", "govApproved", "vaccinationRecorded", "belongs"));

        static {
            String[][] a = {
                {"name", "nameasinaadhar", "beneficiaryname", "name"}, {"aadhaar", "aadharno", "adharno", "aadhaarno"},
                {"mobile", "mobileno", "phone", "mobilenumber", "mobile"}, {"dob", "dob", "dateofbirth"}, {"age", "age"},
                {"lmpDate", "lmpdate"}, {"ancDate", "ancdate"}, {"mcpDate", "mcpdate"}, {"stateId", "stateid"}, {"districtId", "districtid"},
                {"blockId", "blockid", "districtblockid"}, {"area", "area"}, {"villageId", "villageid", "village_id"},
                {"subDistrictId", "subdistrictid"}, {"wardId", "wardid", "ward_id"}, {"awcCode", "awccode", "anganwadiid", "anganvadiid", "solvavikid"},
                {"address", "addressline1", "address"}, {"pincode", "pincode"}, {"categoryId", "categoryid", "category"},
                {"deliveryDate", "actualdateofchildbirth", "dateofchildbirth", "dateofdelivery"}, {"childrenBorn", "noofclild", "noofchild", "no_child_born"},
                {"livingChildren", "noflivingchildren"}, {"institute", "instituteofchildbirth", "name_institute_childbirth", "institutename"},
                {"instituteId", "instituteid"}, {"instituteType", "institute_type"}, {"bcg", "isvaccinationsbcg", "is_bcg"}, {"opv", "isvaccinationsopv", "is_opv"},
                {"dpt", "isvaccinationsdpt", "is_dpt"}, {"hepb", "isvaccinationshepatitis_b", "is_hepatitis_b"}, {"bcgDate", "bcgdate", "bcg_date"},
                {"opvDate", "opvdate", "opv_date"}, {"dptDate", "dptdate", "dpt_date"}, {"hepbDate", "hepatitis_bdate", "hepatitis_b_date"},
                {"g1", "firstchildgender"}, {"g2", "secondchildgender"}, {"g3", "thirdchildgender"}, {"g4", "fourthchildgender"},
                {"documentType", "documenttype"}, {"identityNo", "identityno"}, {"uploadedDocument", "uploadeddocument"}, {"photoFileName", "photo_filename"},
                {"mcpFileName", "mcpfilename"}, {"mctsId", "mctsrchid", "healthid"}, {"aadhaarAuth", "isaadhaarauthenticated"}, {"regNo", "pmmvy_register_no", "register_no"},
                {"jsyReceived", "jsyreceived"}, {"jsyAmount", "jsyamount"}, {"pvtg", "ispvtg"}, {"beneficiaryType", "beneficiarytype"},
                {"enrolmentId", "aadhaarenrolmentid"}, {"otherSpecify", "otherspecify"}, {"govApproved", "governmentapproved"},
                {"vaccinationRecorded", "vaccinationrecorded", "vaccinationrecard"}, {"belongs", "mbelongsto"}, {"relationId", "relationshipwithbeneficiaryid", "relationwithbeneficiaryid"},
                {"geo", "geocordinates"}, {"consent", "isconsent"}};
            for (String[] row : a) for (int i = 1; i < row.length; i++) ALIASES.put(row[i], row[0]);
        }

        Store(JsonObject seed) {
            apkVersion = seed.getAsJsonObject("apkVersion");
            for (JsonElement e : seed.getAsJsonArray("users")) users.add(new User(e.getAsJsonObject()));
            for (JsonElement e : seed.getAsJsonArray("people")) people.add(new Person(e.getAsJsonObject()));
            for (JsonElement e : seed.getAsJsonArray("beneficiaries")) {
                Ben b = new Ben(e.getAsJsonObject());
                bens.add(b);
                nextBenId = Math.max(nextBenId, b.id() + 1);
            }
            states = objs(seed, "states"); districts = objs(seed, "districts"); blocks = objs(seed, "blocks"); villages = objs(seed, "villages");
            wards = objs(seed, "wards"); anganwadis = objs(seed, "anganwadis"); relations = objs(seed, "relations"); categories = objs(seed, "categories");
            documents = objs(seed, "documents"); institutes = objs(seed, "institutes"); rejectionReasons = objs(seed, "rejectionReasons");
            duelistReasons = objs(seed, "duelistReasons"); residencyRejectReasons = objs(seed, "residencyRejectReasons");
            workers = objs(seed, "workers"); dueList = objs(seed, "dueList");
        }

        static Store load() {
            InputStream in = StubServer.class.getResourceAsStream("seed.json");
            try {
                if (in == null) in = new java.io.FileInputStream(System.getProperty("stub.seed", "stubs/server/stubserver/seed.json"));
                try (InputStreamReader rd = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return new Store(new Gson().fromJson(rd, JsonObject.class));
                }
            } catch (IOException e) {
                throw new IllegalStateException("seed.json not found (class path or -Dstub.seed)", e);
            }
        }

        static List<JsonObject> objs(JsonObject seed, String key) {
            List<JsonObject> out = new ArrayList<>();
            if (seed.has(key)) for (JsonElement e : seed.getAsJsonArray(key)) out.add(e.getAsJsonObject());
            return out;
        }

        // --- look-ups

        synchronized User session(String token) {
            if (token == null) return null;
            Object[] s = sessions.get(token);
            if (s == null) s = sessions.get(tryDecrypt(token));
            if (s == null) return null;
            if (System.currentTimeMillis() - (Long) s[1] > SESSION_TTL_MS) { sessions.values().remove(s); return null; }
            s[1] = System.currentTimeMillis();
            return (User) s[0];
        }

        synchronized void endSessions(User u) { sessions.values().removeIf(s -> s[0] == u); }

        User userByLogin(String login) {
            if (login == null) return null;
            for (User u : users) if (u.login.equalsIgnoreCase(login.trim())) return u;
            return null;
        }

        User userById(String id) {
            for (User u : users) if (String.valueOf(u.id).equals(id)) return u;
            return null;
        }

        User userByPhone(String phone) {
            for (User u : users) if (u.s("phoneno").equals(phone)) return u;
            return null;
        }

        User userByPreToken(String t) {
            for (User u : users) if (u.preToken != null && u.preToken.equals(t)) return u;
            return null;
        }

        Person person(String aadhaar) {
            for (Person p : people) if (p.aadhaar.equals(aadhaar)) return p;
            return null;
        }

        synchronized Ben ben(String id) {
            if (id == null) return null;
            String v = tryDecrypt(id).trim();
            for (Ben b : bens) if (String.valueOf(b.id()).equals(v)) return b;
            return null;
        }

        synchronized Ben find(Predicate<Ben> p) {
            for (Ben b : bens) if (p.test(b)) return b;
            return null;
        }

        synchronized Ben newBen() {
            JsonObject j = new JsonObject();
            j.addProperty("id", nextBenId++);
            j.addProperty("regDate", today());
            Ben b = new Ben(j);
            bens.add(b);
            return b;
        }

        synchronized String advToken(String aadhaar) {
            return advTokens.computeIfAbsent(aadhaar, k -> randomToken(16));
        }

        /** What a user may see: an FFDEO its own centre, a DEO its block (or sector), others their district. */
        boolean inScope(User u, Ben b) {
            String t = u.s("usertype");
            if ("FFDEO Level".equals(t)) return b.i("awcCode") == l(u.j, "awccode");
            if ("DEO Level".equals(t)) return b.i("blockId") == l(u.j, "blockid") || b.i("subDistrictId") == l(u.j, "blockid");
            return b.i("districtId") == l(u.j, "districtid");
        }

        boolean inDistrict(JsonObject block, int stateId, int districtId) {
            return i(block, "districtid") == districtId && (stateId == 0 || stateOfDistrict(districtId) == stateId);
        }

        int stateOfDistrict(long d) {
            for (JsonObject x : districts) if (l(x, "id") == d) return i(x, "stateid");
            return 0;
        }

        JsonObject blockById(long id) { return byId(blocks, "id", id); }
        JsonObject awcByCode(long code) { return byId(anganwadis, "awccode", code); }
        String stateName(long id) { return name(states, "id", id, "state"); }
        String districtName(long id) { return name(districts, "id", id, "district"); }
        String blockName(long id) { return name(blocks, "id", id, "block"); }
        String villageName(long id) { return name(villages, "id", id, "village"); }
        String wardName(long id) { return name(wards, "wardid", id, "wardname"); }
        String awcName(long code) { return name(anganwadis, "awccode", code, "anganvadi"); }
        /** The AnganvadiMaster id of the AWC with this code (what the screens look the AWC up by). */
        long awcIdOf(long code) { JsonObject x = byId(anganwadis, "awccode", code); return x == null ? code : l(x, "id"); }
        String categoryName(long id) { return name(categories, "id", id, "name"); }

        /** Screens send either an AWC code or the centre's id; both name the same centre. */
        long awcCodeOf(long v) {
            if (byId(anganwadis, "awccode", v) != null) return v;
            JsonObject a = byId(anganwadis, "id", v);
            return a == null ? v : l(a, "awccode");
        }

        void merge(Ben b, JsonObject body) {
            b.merge(body);
            if (b.i("awcCode") != 0) b.put("awcCode", awcCodeOf(b.i("awcCode")));
        }

        long firstAwcInBlock(long block) {
            for (JsonObject a : anganwadis) if (l(a, "blockid") == block) return l(a, "awccode");
            return 0;
        }

        static JsonObject byId(List<JsonObject> src, String key, long id) {
            for (JsonObject x : src) if (l(x, key) == id) return x;
            return null;
        }

        static String name(List<JsonObject> src, String key, long id, String nameKey) {
            JsonObject x = byId(src, key, id);
            return x == null ? "" : s(x, nameKey);
        }

        // --- views, under the keys the app's callbacks read (names and dates as strings, ids as numbers)

        static String date(String d) { return d == null || d.isEmpty() ? "01-01-0001" : d; }

        /** The immunization screens read the birth date as "yyyy-MM-ddT00:00:00"; JSON null when there is none. */
        static JsonElement isoDate(String d) {
            if (d == null || !d.matches("\\d\\d-\\d\\d-\\d{4}")) return com.google.gson.JsonNull.INSTANCE;
            return new JsonPrimitive(d.substring(6) + "-" + d.substring(3, 5) + "-" + d.substring(0, 2) + "T00:00:00");
        }

        JsonObject detail(Ben b) {
            String name = b.s("name").isEmpty() ? b.s("preName") : b.s("name");
            return o("BeneficiaryId", b.id(), "userid", b.i("userId"), "NameAsInAadhar", name, "isaadhaarauthenticated", b.flag("aadhaarAuth"),
                    "AadharNo", b.s("aadhaar").isEmpty() ? "" : encrypt(b.s("aadhaar")), "category", String.valueOf(b.i("categoryId")),
                    "Phone", b.s("mobile"), "BeneficiaryRegistrationDate", date(b.s("regDate")), "LMPDate", date(b.s("lmpDate")),
                    "MCPdate", date(b.s("mcpDate")), "HealthId", b.s("mctsId"), "Area", b.s("area").isEmpty() ? "R" : b.s("area"),
                    "AddressLine1", b.s("address"), "StateID", b.i("stateId"), "DistrictID", b.i("districtId"), "BlockID", b.i("blockId"),
                    "SolvavikID", awcIdOf(b.i("awcCode")), "VillageID", b.i("villageId"), "Pincode", b.s("pincode"), "DocumentType", b.s("documentType"),
                    "IdentityNo", b.s("identityNo"), "AadhaarEnrolmentID", b.s("enrolmentId"), "ANCDate", date(b.s("ancDate")),
                    "DateOfDelivery", date(b.s("deliveryDate")), "SubDistrictID", b.i("subDistrictId"), "WardID", b.i("wardId"),
                    "Governmentapproved", b.flag("govApproved"), "Instituteofchildbirth", b.s("institute"), "institute_type", b.i("instituteId"),
                    "vaccinationrecorded", b.flag("vaccinationRecorded"), "Noofclild", b.i("childrenBorn"), "isvaccinationsBCG", b.flag("bcg"),
                    "isvaccinationsOPV", b.flag("opv"), "isvaccinationsDPT", b.flag("dpt"), "isvaccinationsHepatitis_b", b.flag("hepb"),
                    "uploadeddocument", b.s("uploadedDocument"), "mcpfilename", b.s("mcpFileName"),
                    "isimmunized", "verified".equals(b.s("immunStatus")) || "submitted".equals(b.s("immunStatus")) ? 1 : 0,
                    "noflivingchildren", b.i("livingChildren"), "state", stateName(b.i("stateId")), "village", villageName(b.i("villageId")),
                    "block", blockName(b.i("blockId")), "district", districtName(b.i("districtId")), "anganwadiname", awcName(b.i("awcCode")),
                    "usertype", b.s("userType"), "is_child_born", b.flag("childBorn"), "is_verified_sup", b.flag("verified"), "ispvtg", b.flag("pvtg"),
                    "jsyreceived", b.flag("jsyReceived") ? 1 : 0, "jsyamount", b.i("jsyAmount"), "Age", b.i("age"), "DOB", date(b.s("dob")),
                    "mbelongsto", b.flag("belongs"), "otherspecify", b.s("otherSpecify"), "firstchildgender", b.s("g1"), "secondchildgender", b.s("g2"),
                    "thirdchildgender", b.s("g3"), "fourthchildgender", b.s("g4"), "BCGDate", date(b.s("bcgDate")), "DPTDate", date(b.s("dptDate")),
                    "OPVDate", date(b.s("opvDate")), "Hepatitis_bDate", date(b.s("hepbDate")), "immunFlag", "submitted".equals(b.s("immunStatus")),
                    "pmmvy_register_no", b.i("regNo"), "register_no", b.i("regNo"),
                    "sup_rejected_reason", b.i("rejectReasonId") == 0 ? "" : name(rejectionReasons, "id", b.i("rejectReasonId"), "name"),
                    "immun_rejected_reason", b.i("immunRejectReasonId") == 0 ? "" : name(rejectionReasons, "id", b.i("immunRejectReasonId"), "name"));
        }

        JsonObject preRegRow(Ben b) {
            String vw = b.i("wardId") != 0 ? wardName(b.i("wardId")) : villageName(b.i("villageId"));
            return o("beneficiaryId", b.id(), "name", b.s("name").isEmpty() ? b.s("preName") : b.s("name"), "villageward", vw, "anganwadiname", awcName(b.i("awcCode")));
        }

        JsonObject npciRow(Ben b) {
            return o("beneficiaryId", b.id(), "beneficiaryname", b.s("name"), "anganwadiname", awcName(b.i("awcCode")), "awccode", b.i("awcCode"),
                    "blockid", b.i("blockId"), "blockname", blockName(b.i("blockId")), "district", districtName(b.i("districtId")),
                    "districtid", b.i("districtId"), "pmmvy_register_no", b.i("regNo"), "state", stateName(b.i("stateId")), "stateid", b.i("stateId"));
        }

        JsonObject supRow(Ben b) {
            return o("beneficiaryid", b.id(), "beneficiary", b.s("name"), "BeneficiaryRegistrationDate", date(b.s("regDate")),
                    "SolvavikName", awcName(b.i("awcCode")), "usertype", b.s("userType"), "is_verified_sup", b.flag("verified"), "pmmvy_register_no", b.i("regNo"));
        }

        JsonObject closureRow(Ben b) {
            long reason = b.i("closureReasonId");
            return o("beneficiaryid", b.id(), "beneficiary", b.s("name"), "BeneficiaryRegistrationDate", date(b.s("regDate")), "lmpdate", date(b.s("lmpDate")),
                    "ancdate", date(b.s("ancDate")), "pmmvy_register_no", b.i("regNo"), "SelectReason", reason == 0 ? "" : name(rejectionReasons, "id", reason, "name"),
                    "DistrictName", districtName(b.i("districtId")), "SolvavikName", awcName(b.i("awcCode")), "CDPOName", blockName(b.i("blockId")));
        }

        JsonObject immunListRow(Ben b) {
            return o("beneficiaryid", b.id(), "nameasinaadhar", b.s("name"), "lmpdate", date(b.s("lmpDate")), "mctsrchid", b.s("mctsId"),
                    "DateOfDelivery", date(b.s("deliveryDate")), "Noofclild", b.i("childrenBorn"), "noflivingchildren", b.i("livingChildren"),
                    "pmmvy_register_no", b.i("regNo"), "beneficiarytype", b.s("beneficiaryType").isEmpty() ? "pregnant_woman" : b.s("beneficiaryType"),
                    "immunization_status", b.s("immunStatus").isEmpty() ? "Pending" : b.s("immunStatus"), "actualdateofchildbirth", date(b.s("deliveryDate")));
        }

        JsonObject immunVerifyRow(Ben b) {
            return o("beneficiaryid", b.id(), "nameasinaadhar", b.s("name"), "Anganwadiname", awcName(b.i("awcCode")),
                    "actualdateofchildbirth", date(b.s("deliveryDate")), "beneficiarytype", b.s("beneficiaryType").isEmpty() ? "pregnant_woman" : b.s("beneficiaryType"),
                    "mctsrchid", b.s("mctsId"), "pmmvy_register_no", b.i("regNo"));
        }

        JsonObject immunEditRow(Ben b) {
            return o("beneficiaryid", b.id(), "beneficiary", b.s("name"), "BeneficiaryRegistrationDate", date(b.s("regDate")),
                    "lmpdate", date(b.s("lmpDate")), "ancdate", date(b.s("ancDate")), "pmmvy_register_no", b.i("regNo"));
        }

        JsonObject immunDetail(Ben b) {
            return o("beneficiaryid", b.id(), "nameasinaadhar", b.s("name"), "adharno", b.s("aadhaar").isEmpty() ? "" : encrypt(b.s("aadhaar")),
                    "isaadharauthenticate", b.flag("aadhaarAuth") ? "True" : "False", "lmpdate", date(b.s("lmpDate")), "ancdate", date(b.s("ancDate")),
                    "pmmvy_register_no", b.i("regNo"), "actualdateofchildbirth", isoDate(b.s("deliveryDate")), "Instituteofchildbirth", b.s("institute"),
                    "institute_type", b.i("instituteType"), "Noofchild", b.i("childrenBorn"), "noflivingchildren", b.i("livingChildren"),
                    "Vaccinationrecard", b.flag("vaccinationRecorded"), "isvaccinationsBCG", b.flag("bcg"), "isvaccinationsOPV", b.flag("opv"),
                    "isvaccinationsDPT", b.flag("dpt"), "isvaccinationsHepatitis_b", b.flag("hepb"), "OPVDate", date(b.s("opvDate")),
                    "DPTDate", date(b.s("dptDate")), "Hepatitis_bDate", date(b.s("hepbDate")), "BCGDate", date(b.s("bcgDate")),
                    "firstchildgender", b.s("g1"), "secondchildgender", b.s("g2"), "thirdchildgender", b.s("g3"), "fourthchildgender", b.s("g4"),
                    "jsyreceived", b.flag("jsyReceived") ? 1 : 0, "jsyamount", b.i("jsyAmount"));
        }

        JsonObject immunEditDetail(Ben b) {
            return o("name_institute_childbirth", b.s("institute"), "is_bcg", b.flag("bcg") ? "True" : "False", "is_opv", b.flag("opv") ? "True" : "False",
                    "is_dpt", b.flag("dpt") ? "True" : "False", "is_hepatitis_b", b.flag("hepb") ? "True" : "False", "no_child_born", String.valueOf(b.i("childrenBorn")),
                    "firstchildgender", b.s("g1"), "secondchildgender", b.s("g2"), "thirdchildgender", b.s("g3"), "fourthchildgender", b.s("g4"),
                    "bcg_date", date(b.s("bcgDate")), "opv_date", date(b.s("opvDate")), "dpt_date", date(b.s("dptDate")),
                    "hepatitis_b_date", date(b.s("hepbDate")), "dateofchildbirth", isoDate(b.s("deliveryDate")));
        }

        JsonObject selfRow(Ben b) {
            return o("BeneficiaryId", b.id(), "NameAsInAadhar", b.s("name"), "BeneficiaryRegistrationDate", date(b.s("regDate")), "register_no", b.i("regNo"));
        }

        JsonObject frsRow(Ben b) {
            return o("beneficiaryid", b.id(), "nameasinaadhar", b.s("name"), "EncryptedAadhaarNo", encrypt(b.s("aadhaar")), "anganwadiname", awcName(b.i("awcCode")),
                    "awccode", b.i("awcCode"), "pmmvy_register_no", b.i("regNo"), "BeneficiaryRegistrationDate", date(b.s("regDate")),
                    "lmpdate", date(b.s("lmpDate")), "frsstatus", b.s("frsStatus").isEmpty() ? "Pending" : b.s("frsStatus"), "isfaceauth", b.flag("faceAuth"),
                    "address", b.s("address"), "pincode", b.s("pincode"));
        }

        JsonObject searchRow(Ben b) {
            return o("beneficiaryid", b.id(), "nameasinaadhar", b.s("name").isEmpty() ? b.s("preName") : b.s("name"), "state", stateName(b.i("stateId")),
                    "stateid", b.i("stateId"), "district", districtName(b.i("districtId")), "districtid", b.i("districtId"), "block", blockName(b.i("blockId")),
                    "blockid", b.i("blockId"), "village", villageName(b.i("villageId")), "village_id", b.i("villageId"), "ward_name", wardName(b.i("wardId")),
                    "ward_id", b.i("wardId"), "anganvadi", awcName(b.i("awcCode")), "awccode", b.i("awcCode"), "amount_received", "0", "amount_in_pipeline", "0",
                    "paid_bank_name", "", "bank_account_no", "", "registeredby", b.s("userType"), "registeredfor", b.i("regNo") == 2 ? "Second Girl Child" : "First Child",
                    "installment", "0", "area", b.s("area").isEmpty() ? "R" : b.s("area"), "is_verified_sup", b.flag("verified"),
                    "paymentapprovebyso", false, "paymentapprovebysno", false, "isaadhaarauth", b.flag("aadhaarAuth"), "isaadhaarmaped", b.flag("npciMapped"),
                    "pfms_payment_status_date", "01-01-0001", "ben_registration_date", date(b.s("regDate")));
        }

        // --- value helpers

        static String pick(JsonObject body, String... keys) {
            for (String k : keys)
                for (Map.Entry<String, JsonElement> e : body.entrySet())
                    if (e.getKey().equalsIgnoreCase(k) && e.getValue().isJsonPrimitive()) return e.getValue().getAsString();
            return null;
        }

        static String s(JsonObject j, String k) {
            JsonElement e = j.get(k);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        static int i(JsonObject j, String k) { return (int) l(j, k); }

        static long l(JsonObject j, String k) {
            JsonElement e = j.get(k);
            if (e == null || e.isJsonNull()) return 0;
            try { return e.getAsLong(); } catch (RuntimeException x) { return toLong(e.getAsString(), 0); }
        }

        static boolean bool(JsonObject j, String k) {
            JsonElement e = j.get(k);
            return e != null && !e.isJsonNull() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "true".equalsIgnoreCase(e.getAsString()));
        }

        static long toLong(String v, long def) {
            try { return v == null || v.trim().isEmpty() ? def : Long.parseLong(v.trim()); } catch (NumberFormatException e) { return def; }
        }

        static int toInt(String v, int def) { return (int) toLong(v, def); }

        static String randomToken(int len) {
            String abc = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
            StringBuilder sb = new StringBuilder(len);
            for (int n = 0; n < len; n++) sb.append(abc.charAt(RND.nextInt(abc.length())));
            return sb.toString();
        }

        // --- the app's AES: key bytes (UTF-8, zero-padded or cut to 16) are also the IV

        private static Cipher cipher(int mode) throws Exception {
            byte[] key = new byte[16];
            byte[] raw = KEY.getBytes(StandardCharsets.UTF_8);
            System.arraycopy(raw, 0, key, 0, Math.min(raw.length, 16));
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
            return c;
        }

        static String encrypt(String plain) {
            try {
                return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8)));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        /** The app sends some values encrypted and some plain; a value that does not decrypt is taken as plain. */
        static String tryDecrypt(String v) {
            if (v == null) return "";
            try {
                byte[] d = Base64.getDecoder().decode(v.trim());
                if (d.length == 0 || d.length % 16 != 0) return v;
                String s = new String(cipher(Cipher.DECRYPT_MODE).doFinal(d), StandardCharsets.UTF_8);
                for (char ch : s.toCharArray()) if (Character.isISOControl(ch)) return v;
                return s;
            } catch (Exception e) {
                return v;
            }
        }

        /** A one-page PDF naming the manual, standing in for the manual files. */
        static byte[] pdf(String title) {
            String text = title.replaceAll("[()\\\\]", "");
            String stream = "BT /F1 18 Tf 72 720 Td (" + text + ") Tj ET";
            String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
            StringBuilder sb = new StringBuilder("%PDF-1.4\n");
            int[] off = new int[objs.length];
            for (int n = 0; n < objs.length; n++) {
                off[n] = sb.length();
                sb.append(n + 1).append(" 0 obj\n").append(objs[n]).append("\nendobj\n");
            }
            int xref = sb.length();
            sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
            for (int o : off) sb.append(String.format("%010d 00000 n \n", o));
            sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
            return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
        }
    }
}
