/*
 * Stand-in endpoints of the teacher menu: TeacherProfile (the teacher's service record from
 * data/profiles.json), ProfileChangeRequest (kept per teacher for the run), PaySlip (the
 * teacher's slip of a year and month from data/payslips.json) and PinChangeRequest (checks the
 * old PIN against the teacher's stored hash in OnboardingEndpoints and stores the new one).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class HomeEndpoints {

    /** Teacher code → the last correction request: RequestOkString and RequestCorrectionString. */
    public final Map<String, JsonObject> changeRequests = new HashMap<>();
    private final JsonObject profiles;
    private final JsonObject payslips;
    private final StandInServer server;

    static void register(StandInServer server) throws IOException {
        HomeEndpoints e = new HomeEndpoints(server);
        server.home = e;
        server.add("TeacherProfile", e::teacherProfile);
        server.add("ProfileChangeRequest", e::profileChangeRequest);
        server.add("PaySlip", e::paySlip);
        server.add("PinChangeRequest", e::pinChangeRequest);
    }

    private HomeEndpoints(StandInServer server) throws IOException {
        this.server = server;
        profiles = server.read("profiles.json", JsonObject.class);
        payslips = server.read("payslips.json", JsonObject.class);
    }

    private void teacherProfile(StandInServer.Call call) throws IOException {
        JsonElement profile = profiles.get(StandInServer.b64(call.body, "TeacherCode"));
        if (profile == null) {
            call.status("102", "आपकी सेवा की जानकारी उपलब्ध नहीं है", null);
        } else {
            call.status("101", "", profile);
        }
    }

    private void profileChangeRequest(StandInServer.Call call) throws IOException {
        String code = StandInServer.b64(call.body, "TeacherCode");
        if (!server.onboarding.teachers.containsKey(code)) {
            call.status("102", "यह कर्मचारी कोड पंजीकृत नहीं है", null);
            return;
        }
        JsonObject request = new JsonObject();
        request.addProperty("RequestOkString", StandInServer.str(call.body, "RequestOkString"));
        request.addProperty("RequestCorrectionString", StandInServer.str(call.body, "RequestCorrectionString"));
        changeRequests.put(code, request);
        call.status("101", "आपका डाटा सुधार का निवेदन भेज दिया गया है", null);
    }

    private void paySlip(StandInServer.Call call) throws IOException {
        JsonObject teacher = payslips.getAsJsonObject(StandInServer.b64(call.body, "TeacherCode"));
        JsonArray slips = new JsonArray();
        if (teacher != null) {
            for (JsonElement e : teacher.getAsJsonArray("Slips")) {
                JsonObject slip = e.getAsJsonObject().deepCopy();
                if (slip.remove("FYear").getAsString().equals(StandInServer.str(call.body, "FYear"))
                        && slip.remove("FMonth").getAsString().equals(StandInServer.str(call.body, "FMonth"))) {
                    slips.add(slip);
                }
            }
        }
        if (slips.size() == 0) {
            call.status("102", "इस माह की वेतन पर्ची उपलब्ध नहीं है", null);
            return;
        }
        JsonObject o = new JsonObject();
        o.addProperty("ExecutionStatusCode", "101");
        o.addProperty("Message", "");
        o.add("TypeOfTeacher", teacher.get("TypeOfTeacher"));
        o.add("Result", slips);
        call.json(o);
    }

    private void pinChangeRequest(StandInServer.Call call) throws IOException {
        JsonObject teacher = server.onboarding.teacher(call.body);
        if (!OnboardingEndpoints.pinMatches(teacher, call.body)) {
            call.status("102", "आपके द्वारा दर्ज किया गया पुराना पिन गलत है", null);
            return;
        }
        teacher.addProperty("ShaPassword", StandInServer.str(call.body, "ShaPassword"));
        call.status("101", "आपका पिन बदल दिया गया है, कृपया नये पिन से लॉगिन करें", null);
    }
}
