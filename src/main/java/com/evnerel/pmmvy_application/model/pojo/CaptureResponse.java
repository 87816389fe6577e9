/*
 * Parses the capture app's reply into a DOM document and reads errCode and errInfo from the first
 * Resp element once, in the constructor. toXML serialises the same document back without an XML
 * declaration, which is the form FaceAuthActivity hands to processPidBlock.
 */
package com.evnerel.pmmvy_application.model.pojo;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * The PidData XML the face-capture (RD service) app returns under the "response" extra. A capture
 * succeeded when its Resp element carries errCode 0.
 */
public final class CaptureResponse {
    public final Document document;
    public final String errCode;
    public final String errInfo;

    private CaptureResponse(Document document) {
        this.document = document;
        Element resp = (Element) document.getElementsByTagName("Resp").item(0);
        // With no Resp element both fields become empty strings rather than null, so isSuccess
        // then returns false.
        this.errCode = resp == null ? "" : resp.getAttribute("errCode");
        this.errInfo = resp == null ? "" : resp.getAttribute("errInfo");
    }

    public static CaptureResponse fromXML(String xml) throws Exception {
        return new CaptureResponse(DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml))));
    }

    public boolean isSuccess() {
        // Only the exact string "0" counts; any other code, including an empty one, is a failure.
        return "0".equals(errCode);
    }

    public String toXML() throws Exception {
        StringWriter out = new StringWriter();
        javax.xml.transform.Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        t.transform(new DOMSource(document), new StreamResult(out));
        return out.toString();
    }
}
