/*
 * Converts between ApeDACConces and ApeDTOConces. MapStruct generates the field copy, and the two
 * after-mapping hooks below then rewrite seven flags, which the DAC side stores as strings and the
 * DTO side as Boolean. A null flag stays null in both directions, so an unset value never turns
 * into false.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.custom.ApeDTOConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;

/**
 * The generated implementation can delegate nested conversions to CdtMapper and MsgMessagesMapper.
 */
@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class PraConcesMapper implements DacDtoMapper<ApeDACConces, ApeDTOConces> {

	// Runs after the generated DAC-to-DTO copy and overwrites whatever that copy left in the flag
	// fields. Only "1", compared ignoring case, gives true; any other non-null string, for example
	// "2" or "0", gives false.
	@AfterMapping
	public void calledWithSourceAndTarget(ApeDACConces anySource, @MappingTarget ApeDTOConces target) throws WebException {
		
		if(anySource.getSilass()!=null) {
			if(anySource.getSilass().equalsIgnoreCase("1")) target.setSilass(true);
			else target.setSilass(false);
		} else {
			target.setSilass(null); }
		
		if(anySource.getCtrcamp()!=null) {
			if(anySource.getCtrcamp().equalsIgnoreCase("1")) target.setCtrcamp(true);
			else target.setCtrcamp(false); 
		} else {
			target.setCtrcamp(null); }
		
		if(anySource.getEmdiff()!=null) {
			if(anySource.getEmdiff().equalsIgnoreCase("1")) target.setEmdiff(true);
			else target.setEmdiff(false); 
		} else {
			target.setEmdiff(null); }
		
		if(anySource.getEl3mes()!=null) {
			if(anySource.getEl3mes().equalsIgnoreCase("1")) target.setEl3mes(true);
			else target.setEl3mes(false);
		} else {
			target.setEl3mes(null); }
		
		if(anySource.getElsett()!=null) {
			if(anySource.getElsett().equalsIgnoreCase("1")) target.setElsett(true);
			else target.setElsett(false);
		} else {
			target.setElsett(null); }
		
		if(anySource.getAutoce()!=null) {
			if(anySource.getAutoce().equalsIgnoreCase("1")) target.setAutoce(true);
			else target.setAutoce(false);
		} else {
			target.setAutoce(null); }
		
		if(anySource.getRilabu()!=null) {
			// The DAC field rilabu feeds the DTO property rilabuBool, not a property with the same
			// name.
			if(anySource.getRilabu().equalsIgnoreCase("1")) target.setRilabuBool(true);
			else target.setRilabuBool(false);
		} else {
			target.setRilabuBool(null); }
	}
	
	// Reverse hook, run after the DTO-to-DAC copy: true is written as "1" and false as "2".
	// Because any string other than "1" reads as false, a stored "0" comes back as "2" after a
	// round trip; only "1" and "2" survive unchanged.
	@AfterMapping
	public void calledWithSourceAndTarget(ApeDTOConces anySource, @MappingTarget ApeDACConces target) throws WebException {
		
		if(anySource.getSilass()!=null) {
			if(anySource.getSilass()==true) target.setSilass("1");
			else target.setSilass("2");
		} else {
			target.setSilass(null); }
		
		if(anySource.getCtrcamp()!=null) {
			if(anySource.getCtrcamp()==true) target.setCtrcamp("1");
			else target.setCtrcamp("2");
		} else {
			target.setCtrcamp(null); }
		
		if(anySource.getEmdiff()!=null) {
			if(anySource.getEmdiff()==true) target.setEmdiff("1");
			else target.setEmdiff("2");
		} else {
			target.setEmdiff(null); }
		
		if(anySource.getEl3mes()!=null) {
			if(anySource.getEl3mes()==true) target.setEl3mes("1");
			else target.setEl3mes("2");
		} else {
			target.setEl3mes(null); }
		
		if(anySource.getElsett()!=null) {
			if(anySource.getElsett()==true) target.setElsett("1");
			else target.setElsett("2");
		} else {
			target.setElsett(null); }
		
		if(anySource.getAutoce()!=null) {
			if(anySource.getAutoce()==true) target.setAutoce("1");
			else target.setAutoce("2");
		} else {
			target.setAutoce(null); }
		
		// rilabuBool is the source for rilabu here, mirroring the forward hook.
		if(anySource.getRilabuBool()!=null) {
			if(anySource.getRilabuBool()==true) target.setRilabu("1");
			else target.setRilabu("2");
		} else {
			target.setRilabu(null); }
	}

}
