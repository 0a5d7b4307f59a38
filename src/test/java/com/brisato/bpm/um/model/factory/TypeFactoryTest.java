/*
 * Checks TypeFactory's static helpers that turn maps of directory attributes into plain values and
 * User objects. Each test builds its map by hand and asserts on the result. Tests that change
 * JVM-wide state (System.out, System.err or the default time zone) save it first and restore it in
 * a finally block, so a failing assertion cannot leak the change into later tests.
 * createUserFromMap is called with false for ordinary directory entries and with true for the
 * embedded LDAP case, where several fields are expected to come from the user id.
 */
package com.brisato.bpm.um.model.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.brisato.bpm.um.model.User;
import com.brisato.bpm.um.model.UserAttr;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.time.Instant;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.junit.Test;

public class TypeFactoryTest {

  @Test
  public void mainPrintsManagerIdsOutOfDistinguishedNames() {
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed));
    try {
      TypeFactory.main(new String[0]);
    } finally {
      System.setOut(out);
    }
    // Splitting on \R accepts any line separator, so the check holds whatever separator println
    // used; exactly four lines are expected.
    assertEquals(Arrays.asList("SAMPLEMG3", "SAMPLEMG3", "SAMPLEMG3", "SAMPLEMG3"),
        Arrays.asList(printed.toString().trim().split("\\R")));
  }

  @Test
  public void managerIsTheCompanyManagerElseTheOperationalManager() {
    Map<String, String> map = new HashMap<String, String>();
    map.put("OPERATIONAL_MANAGER", "OMANAGER");
    // Results are expected in lower case, and a missing COMPANY_MANAGER falls back to
    // OPERATIONAL_MANAGER.
    assertEquals("omanager", TypeFactory.getUserManagerFromMap(map));
    map.put("COMPANY_MANAGER", "CN=CMANAGER,OU=Users,DC=corp,DC=example");
    // COMPANY_MANAGER wins once present, and only its CN value is kept: "CN=CMANAGER,OU=..." gives
    // "cmanager".
    assertEquals("cmanager", TypeFactory.getUserManagerFromMap(map));
    assertEquals("", TypeFactory.getUserManagerFromMap(Collections.<String, String>emptyMap()));
  }

  @Test
  @SuppressWarnings({ "rawtypes", "unchecked" })
  public void listValuesGiveTheirFirstElementAndBadNumbersZero() {
    // A raw map lets list values and plain strings share one map, since the getters are expected
    // to accept either.
    Map map = new HashMap();
    map.put("NAMES", Arrays.asList("first", "second"));
    map.put("NONE", Collections.emptyList());
    map.put("NUMBERS", Arrays.asList("42", "7"));
    map.put("EMPTY_NUMBERS", Collections.emptyList());
    map.put("BAD", "12a");
    assertEquals("first", TypeFactory.getString(map, "NAMES"));
    assertEquals("FIRST", TypeFactory.getString(map, "NAMES", true));
    // An empty list gives "" but a missing key gives null, whereas getBigDecimal gives ZERO in
    // both cases.
    assertEquals("", TypeFactory.getString(map, "NONE"));
    assertNull(TypeFactory.getString(map, "MISSING"));
    assertEquals(BigDecimal.valueOf(42), TypeFactory.getBigDecimal(map, "NUMBERS"));
    assertEquals(BigDecimal.ZERO, TypeFactory.getBigDecimal(map, "EMPTY_NUMBERS"));
    assertEquals(BigDecimal.ZERO, TypeFactory.getBigDecimal(map, "MISSING"));

    PrintStream err = System.err;
    // "12a" is expected to give ZERO; System.err goes to a discarded buffer only around this call,
    // so any output from the failed parse stays out of the test log.
    System.setErr(new PrintStream(new ByteArrayOutputStream()));
    try {
      assertEquals(BigDecimal.ZERO, TypeFactory.getBigDecimal(map, "BAD"));
    } finally {
      System.setErr(err);
    }
  }

  @Test
  public void siteGivesTheCountryOnlyWhenTheCountryIsMissing() {
    Map<String, String> map = new HashMap<String, String>();
    map.put("USER_ID", "buser");
    map.put("SITE_CODE", "dehh");
    User user = TypeFactory.createUserFromMap(map, false);
    // With no BUSINESS_COUNTRY, site "dehh" is expected as "DEHH" and country "DE", its first two
    // letters.
    assertEquals("DEHH", user.getWorkAddrSite());
    assertEquals("DE", user.getWorkAddrCountry());

    map.put("BUSINESS_COUNTRY", "at");
    // An explicit BUSINESS_COUNTRY "at" takes precedence and is upper-cased.
    assertEquals("AT", TypeFactory.createUserFromMap(map, false).getWorkAddrCountry());

    map.remove("BUSINESS_COUNTRY");
    map.put("SITE_CODE", "DE");
    // A site of just two letters is expected to yield no country at all.
    assertNull(TypeFactory.createUserFromMap(map, false).getWorkAddrCountry());
  }

  @Test
  public void contractEndDateIsReadAsUtc() {
    TimeZone zone = TimeZone.getDefault();
    // A default zone other than UTC makes any parse that ignored the Z suffix land on a different
    // instant, which the Instant comparison would catch.
    TimeZone.setDefault(TimeZone.getTimeZone("Europe/Zurich"));
    try {
      Map<String, String> map = new HashMap<String, String>();
      map.put("USER_ID", "buser");
      map.put(UserAttr.CONTRACT_END_DATE, "2027-03-31T22:00:00.000Z");
      User user = TypeFactory.createUserFromMap(map, false);
      assertEquals(Instant.parse("2027-03-31T22:00:00Z"), user.getContractEndDate().toGregorianCalendar().toInstant());
    } finally {
      TimeZone.setDefault(zone);
    }
  }

  @Test
  public void embeddedLdapDerivesPersonnelNumberAndManagerFromTheId() {
    Map<String, String> map = new HashMap<String, String>();
    map.put("USER_ID", "tuser");
    map.put("COMPANY_MANAGER", "CN=CMANAGER,OU=Users");
    User tester = TypeFactory.createUserFromMap(map, true);
    // The expected personnel number is the absolute hashCode of the upper-cased id, and the
    // employee id is the same number as text.
    int abs = Math.abs("TUSER".hashCode());
    assertEquals(BigDecimal.valueOf(abs), tester.getPersonnelNumber());
    assertEquals(String.valueOf(abs), tester.getEmployeeId());
    // In the embedded case the manager id is expected to be the user id itself, not the CN of
    // COMPANY_MANAGER.
    assertEquals("TUSER", tester.getCoManagerGddbId());
    assertEquals("ESBN", tester.getWorkAddrSite());

    map.put("USER_ID", "sampleu1");
    User sample = TypeFactory.createUserFromMap(map, true);
    // For this id fixed values are expected instead of hash-derived ones.
    assertEquals(BigDecimal.valueOf(1000028), sample.getPersonnelNumber());
    assertEquals("SAMPLAL1", sample.getCoManagerGddbId());
    assertEquals("ALEX.SAMPLE@CORP.EXAMPLE", sample.getCoManagerEmail());
  }
}
