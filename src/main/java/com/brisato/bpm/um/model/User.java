/*
 * User entity that adds only a readable text form of the inherited user fields, for logging and
 * printing.
 */
package com.brisato.bpm.um.model;

import com.brisato.bpm.um.model.types.UserType;

/**
 * User entity.
 * 
 */
public class User extends UserType {

  @Override
  public String toString() {
    // The text begins with "UserType {" rather than the class name. String fields are wrapped in
    // single quotes, while personnelNumber and contractEndDate are printed unquoted. A field that
    // is null prints as the word null, so a missing first name shows as firstName='null'.
    return "UserType {" + "employeeId='" + employeeId + '\'' + ", firstName='"
        + firstName + '\'' + ", lastName='" + lastName + '\''
        + ", positionCode='" + positionCode + '\'' + ", positionDesc='"
        + positionDesc + '\'' + ", academicPreTitle='" + academicPreTitle
        + '\'' + ", academicPostTitle='" + academicPostTitle + '\''
        + ", personnelNumber=" + personnelNumber + ", gddbId='" + gddbId
        + '\'' + ", phoneNumber='" + phoneNumber + '\'' + ", mobileNumber='"
        + mobileNumber + '\'' + ", workAddrCountry='" + workAddrCountry + '\''
        + ", workAddrSite='" + workAddrSite + '\'' + ", workAddrLocation='"
        + workAddrLocation + '\'' + ", workAddrBizunit='" + workAddrBizunit
        + '\'' + ", workAddrBfo='" + workAddrBfo + '\'' + ", email='" + email
        + '\'' + ", employeeGroup='" + employeeGroup + '\''
        + ", employeeSubgroup='" + employeeSubgroup + '\'' + ", ouCode='"
        + ouCode + '\'' + ", ouDesc='" + ouDesc + '\'' + ", personnelSubarea='"
        + personnelSubarea + '\'' + ", companyCode='" + companyCode + '\''
        + ", contractEndDate=" + contractEndDate + ", coManagerGddbId='"
        + coManagerGddbId + '\'' + ", coManagerFirstName='" + coManagerFirstName
        + '\'' + ", coManagerLastName='" + coManagerLastName + '\''
        + ", coManagerEmail='" + coManagerEmail + '\'' + ", opManagerGddbId='"
        + opManagerGddbId + '\'' + ", opManagerFirstName='" + opManagerFirstName
        + '\'' + ", opManagerLastName='" + opManagerLastName + '\''
        + ", opManagerEmail='" + opManagerEmail + '\'' + ", status='" + status
        + '\'' + '}';
  }
}
