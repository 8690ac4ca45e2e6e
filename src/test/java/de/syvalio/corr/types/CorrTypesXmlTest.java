/*
 * Checks the JAXB mapping of the project and transfer types. The first test builds a project with
 * one case and both init data sets, marshals it to XML, reads it back and compares the read
 * objects with the originals. It compares equals and hashCode, the enums, the climate data and the
 * init values. The second test reads a transfer document with every field set, checks each value,
 * and writes it out again to check the date text.
 */
package de.syvalio.corr.types;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.syvalio.corr.BinderType;
import de.syvalio.corr.MetalType;
import de.syvalio.types.wufi1d.CaseType;
import de.syvalio.types.wufi1d.CasesType;
import de.syvalio.types.wufi1d.ClimateDataType;

import java.awt.Color;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import org.junit.jupiter.api.Test;

class CorrTypesXmlTest {

    @Test
    void projectSurvivesARoundTrip() throws Exception {
        final CorrCaseType corrCase = new CorrCaseType();
        corrCase.setName("East wall");
        corrCase.setStartDate("01.10.2020 00:00:00");
        corrCase.setBinderType(BinderType.LIME_POZZOLANA);
        corrCase.setMetalType(MetalType.STAINLESS_STEEL);
        // The colour must appear in the XML as a lower-case hex string, "#1234ab".
        corrCase.setColor(new Color(0x12, 0x34, 0xab));
        // Each climate item holds a time, a relative humidity and a temperature.
        corrCase.getData().getItem().add(item(0, 0.8f, 20.5f));
        corrCase.getData().getItem().add(item(1, 0.97f, 18f));
        final CorrProjectType project = new CorrProjectType();
        // The cases list is generic, and the case added to it is the CorrCaseType subclass.
        project.setCases(new CasesType<>());
        project.getCases().getCase().add(corrCase);
        project.setInitLab(new InitLabType());
        project.getInitLab().setThickness(25);
        project.setInitDC(new InitDCType());

        // The case subclass is named in the context so it can be written from, and read back into,
        // the generic cases list.
        final JAXBContext context = JAXBContext.newInstance(CorrProjectType.class, CorrCaseType.class);
        final Marshaller marshaller = context.createMarshaller();
        final StringWriter xml = new StringWriter();
        marshaller.marshal(project, xml);
        assertTrue(xml.toString().contains("<Color>#1234ab</Color>"), xml::toString);

        final CorrProjectType read = (CorrProjectType) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
        final List<CaseType> cases = read.getCases().getCase();
        assertEquals(1, cases.size());
        // The case read back must be the subclass again, not the base case type.
        final CorrCaseType readCase = assertInstanceOf(CorrCaseType.class, cases.get(0));
        assertEquals(corrCase, readCase);
        // Equal objects must also have equal hash codes, for the case and for the DuraCrete data.
        assertEquals(corrCase.hashCode(), readCase.hashCode());
        assertEquals(BinderType.LIME_POZZOLANA, readCase.getBinderType());
        assertEquals(MetalType.STAINLESS_STEEL, readCase.getMetalType());
        assertEquals(corrCase.getData().getItem(), readCase.getData().getItem());
        assertEquals(25, read.getInitLab().getThickness());
        // The DuraCrete data holds only its defaults and must come back equal.
        assertEquals(project.getInitDC(), read.getInitDC());
        assertEquals(project.getInitDC().hashCode(), read.getInitDC().hashCode());
    }

    @Test
    void readsATransferDocument() throws Exception {
        // The transfer document has a root named WUFI-Corr with a version attribute; file paths
        // use backslashes.
        final String xml = "<WUFI-Corr version=\"2.0\">"
                + "<DataFileName>C:\\WUFI\\east.asc</DataFileName>"
                + "<ColumnIndex_Time>0</ColumnIndex_Time>"
                + "<ColumnIndex_Temp>3</ColumnIndex_Temp>"
                + "<ColumnIndex_RH>4</ColumnIndex_RH>"
                + "<StartOfCalculation>01.10.2020 14:30:00</StartOfCalculation>"
                + "<CaseID>7</CaseID>"
                + "<CaseName>East wall</CaseName>"
                + "<SaveFolderName>C:\\WUFI</SaveFolderName>"
                + "<DeleteAfterLoad>true</DeleteAfterLoad>"
                + "<LayerName>Lime plaster</LayerName>"
                + "<Depth>0.01</Depth>"
                + "</WUFI-Corr>";

        final JAXBContext context = JAXBContext.newInstance(CorrPostType.class);
        final CorrPostType post = (CorrPostType) context.createUnmarshaller().unmarshal(new StringReader(xml));

        assertEquals("C:\\WUFI\\east.asc", post.getDataFileName());
        // The column indices are read as numbers.
        assertEquals(0, post.getColumnIndexTime());
        assertEquals(3, post.getColumnIndexTemp());
        assertEquals(4, post.getColumnIndexRH());
        // The start date text is read in day.month.year hour:minute:second form as local calendar
        // time, so 01.10.2020 14:30:00 is 1 October 2020, 14:30.
        assertEquals(new GregorianCalendar(2020, Calendar.OCTOBER, 1, 14, 30, 0).getTime(), post.getStartOfCalculation().getTime());
        // The case ID and the depth are kept as the text of the document, not as numbers.
        assertEquals("7", post.getCaseID());
        assertEquals("East wall", post.getCaseName());
        assertEquals("C:\\WUFI", post.getSaveFolderName());
        assertTrue(post.isDeleteAfterLoad());
        assertEquals("Lime plaster", post.getLayerName());
        assertEquals("0.01", post.getDepth());
        assertEquals("2.0", post.getVersion());

        final StringWriter written = new StringWriter();
        context.createMarshaller().marshal(post, written);
        // Writing the document out again must give the same date text it was read from.
        assertTrue(written.toString().contains("<StartOfCalculation>01.10.2020 14:30:00</StartOfCalculation>"), written::toString);
    }

    private static ClimateDataType item(float time, float rh, float te) {
        final ClimateDataType item = new ClimateDataType();
        item.setTime(time);
        item.setRh(rh);
        item.setTe(te);
        return item;
    }
}
