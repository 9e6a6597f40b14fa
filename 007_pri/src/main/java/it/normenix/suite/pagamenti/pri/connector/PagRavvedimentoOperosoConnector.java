/*
 * Builds the parameter DTO for the ravvedimento operoso frame from what PagBLG returns for an
 * application prefix, converting its combo-box array into list elements. Library exceptions are
 * turned into WebException by MsgExceptionHandler.
 */
package it.normenix.suite.pagamenti.pri.connector;

import it.normenix.suite.advancedctl.lib.dto.CtlDTOComboboxElement;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pagamenti.pri.dto.PagDTORavvedimentoOpParametri;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.localization.LocParameter;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagDACPagamenti;
import it.saga.pubblici.pagamenti.PagRavvedimentoOpParametriAbstract;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PagRavvedimentoOperosoConnector 
{	
	/**
	 * Returns null when PagBLG gives no parameters for the prefix. Parameters without an
	 * admission-type combo are refused instead of being returned with an empty list.
	 */
	public PagDTORavvedimentoOpParametri getParametriFrame(AutCFGUserSession userSession, String appPrefix) throws WebException 
	{
		PagDTORavvedimentoOpParametri ravvOpParametri = null;
		try
		{
			PagBLG pagBLG = (PagBLG) CdtBeanBuilder.getBlg(PagBLG.class);			  
			PagRavvedimentoOpParametriAbstract appInfo = pagBLG.getParametriRavvedimentoOp(userSession, appPrefix);
	
			if(appInfo != null)
			{
				if (appInfo.getTipoAmmissioneCombo() == null)
				{
					MsgDTOContainer msgContainer = new MsgDTOContainer();
					MsgMessagesMapper mapper = Mappers.getMapper(MsgMessagesMapper.class);
					// The single message is keyed on PagDACPagamenti and
					// errorNessunComboBoxElement, with the prefix as its appPrefix parameter. It
					// is mapped to a DTO and set on the thrown WebException.
					MsgDACMessage msgRow = new MsgDACMessage(2, PagDACPagamenti.class, "errorNessunComboBoxElement", new LocParameter[] {new LocParameter("appPrefix", appPrefix)});
					msgContainer.add(mapper.toMsgDTOMessage(msgRow));
					WebException we = new WebException();
					we.setMessages(msgContainer);
					throw we;
				}
				
		        ravvOpParametri = new PagDTORavvedimentoOpParametri();
				ravvOpParametri.setAppPrefix(appPrefix);
				ravvOpParametri.setDesApplicazione(appInfo.getDesApplicazione());
				ravvOpParametri.setTipoAmmissioneCombo(convertiComboBox(appInfo.getTipoAmmissioneCombo()));
			}
			
			return ravvOpParametri;
		}
		catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Keeps the array order, copying each description into label and each combo value into value;
	 * an empty array gives an empty list. The caller has already ruled out a null array.
	 */
	private List<CtlDTOComboboxElement> convertiComboBox(CtlComboBoxObject[] arrayComboBox) 
	{
		List<CtlDTOComboboxElement> arrayComboBoxDTO = new ArrayList<>();
		for (CtlComboBoxObject combo : arrayComboBox)
		{
			CtlDTOComboboxElement comboDTO = new CtlDTOComboboxElement();
			comboDTO.setLabel(combo.getComboDescription());
			comboDTO.setValue(combo.getComboValue());
			arrayComboBoxDTO.add(comboDTO);
		}
		
		return arrayComboBoxDTO;
	}	
}
