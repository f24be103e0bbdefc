/*
 * Copies an SMS send response from the login service model into the domain SendSMSResponse. Plain
 * fields pass straight through. The lookup is rebuilt with only its carrier, and each send attempt
 * is converted in order. Null creation date, update date and URL become empty strings.
 */
package app.video.mapping;

import app.internal.Intrinsics;

import app1001.common.domain.model.login.SendSMSResponse;
import app1001.common.service.login.model.Lookup;
import app1001.common.service.login.model.SendCodeAttempt;
import app1001.common.service.login.model.TwilioSendSMSResponse;

import app.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class SmsResponseMapper {

    public static SendSMSResponse toSendSmsResponse(TwilioSendSMSResponse response) {

        Intrinsics.checkNotNullParameter(response, "response");

        String sid = response.getSid();
        String serviceSid = response.getServiceSid();
        String accountSid = response.getAccountSid();
        String to = response.getTo();
        String channel = response.getChannel();
        String status = response.getStatus();
        boolean valid = response.getValid();

        Lookup lookup = response.getLookup();
        // A missing lookup still yields a domain Lookup whose carrier is null, so the result
        // always holds a Lookup object.
        app1001.common.domain.model.login.Lookup domainLookup = new app1001.common.domain.model.login.Lookup(lookup != null ? lookup.getCarrier() : null);
        String amount = response.getAmount();
        String payee = response.getPayee();

        Iterable sendCodeAttempts = (Iterable) response.getSendCodeAttempts();

        // The attempt count, where it can be read, is used as the initial capacity of the
        // converted list.
        ArrayList attempts = new ArrayList(CollectionsKt.collectionSizeOrDefault(sendCodeAttempts, 10));

        // Keeps the service order of attempts; each converted attempt carries just its attempt
        // SID, channel and time.
        for (Iterator it = sendCodeAttempts.iterator(); it.hasNext(); ) {
            SendCodeAttempt sendCodeAttempt = (SendCodeAttempt) it.next();

            attempts.add(new app1001.common.domain.model.login.SendCodeAttempt(sendCodeAttempt.getAttemptSID(), sendCodeAttempt.getChannel(), sendCodeAttempt.getTime()));
        }
        String dateCreated = response.getDateCreated();
        // Only the two dates and the URL get an empty-string fallback; sid, to, channel, status,
        // amount and payee are passed on as received.
        if (dateCreated == null) {
            dateCreated = "";
        }
        String dateUpdated = response.getDateUpdated();
        if (dateUpdated == null) {
            dateUpdated = "";
        }
        String url = response.getUrl();
        // The fourth argument (seid) takes its default, the empty string.
        return new SendSMSResponse(sid, serviceSid, accountSid, "", to, channel, status, valid, domainLookup, amount, payee, attempts, dateCreated, dateUpdated, url == null ? "" : url);
    }
}
