/*
 * Converts GpxDACVoxcom objects to GpxDTOVoxcom objects and back by copying each field in turn.
 * The single-object toDTO and toDAC do the work. The array and list overloads size their output
 * from the input and call them once per element, so order and null elements carry over. Nested
 * raplavcom and voce go through their own mappers, while other references pass through
 * CdtMapper.toCdtDTOPkLite going out and cdtMapper.resolve with a target class coming back.
 * copyFieldsFromDtoToDac fills a caller-supplied DAC instead of obtaining one through lookup.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;
import it.normenix.suite.core.personale.lib.mapper.GpxRaplavMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOVoce;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxcom;
import it.saga.pubblici.personale.dac.GpxDAC730importo;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACCurriculum;
import it.saga.pubblici.personale.dac.GpxDACDebito;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEventopers;
import it.saga.pubblici.personale.dac.GpxDACFondipenscat;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTipotass;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACVoxcom;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxVoxcomMapperImpl
extends GpxVoxcomMapper
{

/**
 * The four collaborating mappers are fetched once per instance through Mappers.getMapper and
 * shared by every conversion method below.
 */
private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
private final GpxRaplavMapper gpxRaplavMapper = Mappers.getMapper(GpxRaplavMapper.class);
private final GpxVoceMapper gpxVoceMapper = Mappers.getMapper(GpxVoceMapper.class);
private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

@Override
public GpxDTOVoxcom toDTO(GpxDACVoxcom dac)
throws WebException
{
if(dac == null)
    return null;
GpxDTOVoxcom gpxDTOVoxcom = new GpxDTOVoxcom();

// resolveProxy receives the fresh DTO and the source DAC. If it returns a non-null object, that
// object is returned as is, skipping every setter below and resolveToString.
GpxDTOVoxcom target = cdtMapper.resolveProxy(gpxDTOVoxcom, dac);
if (target != null) { return target; }

gpxDTOVoxcom.setMessages( msgMessagesMapper.toMsgDTOContainer(dac.getMessages()) );
gpxDTOVoxcom.setCRUD(dac.getCRUD());
gpxDTOVoxcom.setPkid(dac.getPkid());
gpxDTOVoxcom.setDataIns(dac.getDataIns());
gpxDTOVoxcom.setIdUtenteIns( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()) );
gpxDTOVoxcom.setDataUpd(dac.getDataUpd());
gpxDTOVoxcom.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()) );
gpxDTOVoxcom.setCountUpd(dac.getCountUpd());
// Cedolino, importo730, tipotass, debito and the other plain references are reduced with the
// static toCdtDTOPkLite. Only raplavcom and voce are expanded through their full mappers.
gpxDTOVoxcom.setCedolino( CdtMapper.toCdtDTOPkLite(dac.getCedolino()) );
// The cast requires gpxRaplavMapper to return a GpxDTORaplav here; a different subtype would raise
// a ClassCastException.
gpxDTOVoxcom.setRaplavcom( (GpxDTORaplav)gpxRaplavMapper.toDTO(dac.getRaplavcom()) );
gpxDTOVoxcom.setVoce( (GpxDTOVoce)gpxVoceMapper.toDTO(dac.getVoce()) );
gpxDTOVoxcom.setImporto730( CdtMapper.toCdtDTOPkLite(dac.getImporto730()) );
gpxDTOVoxcom.setDesVoxagg(dac.getDesVoxagg());
gpxDTOVoxcom.setDesVoxagg2(dac.getDesVoxagg2());
gpxDTOVoxcom.setDesVoxagg3(dac.getDesVoxagg3());
gpxDTOVoxcom.setQtaAnno(dac.getQtaAnno());
gpxDTOVoxcom.setQtaMese(dac.getQtaMese());
gpxDTOVoxcom.setQtaMeseal(dac.getQtaMeseal());
gpxDTOVoxcom.setDtaInizio(dac.getDtaInizio());
gpxDTOVoxcom.setDtaFine(dac.getDtaFine());
gpxDTOVoxcom.setFlgCassa(dac.getFlgCassa());
gpxDTOVoxcom.setCodComunicazione(dac.getCodComunicazione());
gpxDTOVoxcom.setQtaVox(dac.getQtaVox());
gpxDTOVoxcom.setImpDbvox(dac.getImpDbvox());
gpxDTOVoxcom.setImpVox(dac.getImpVox());
gpxDTOVoxcom.setFlgComtassa(dac.getFlgComtassa());
gpxDTOVoxcom.setTipotass( CdtMapper.toCdtDTOPkLite(dac.getTipotass()) );
gpxDTOVoxcom.setDesProposta(dac.getDesProposta());
gpxDTOVoxcom.setCodOrigine(dac.getCodOrigine());
gpxDTOVoxcom.setFlgSospesa(dac.getFlgSospesa());
gpxDTOVoxcom.setFlgVoxelab(dac.getFlgVoxelab());
gpxDTOVoxcom.setDebito( CdtMapper.toCdtDTOPkLite(dac.getDebito()) );
gpxDTOVoxcom.setEventopers( CdtMapper.toCdtDTOPkLite(dac.getEventopers()) );
gpxDTOVoxcom.setFondipenscat( CdtMapper.toCdtDTOPkLite(dac.getFondipenscat()) );
gpxDTOVoxcom.setCurrIncarico( CdtMapper.toCdtDTOPkLite(dac.getCurrIncarico()) );
gpxDTOVoxcom.setIdElabSelezionata(dac.getIdElabSelezionata());
// rapLavCompute has the same DAC type as raplavcom but is reduced with toCdtDTOPkLite rather than
// mapped in full.
gpxDTOVoxcom.setRapLavCompute( CdtMapper.toCdtDTOPkLite(dac.getRapLavCompute()) );
gpxDTOVoxcom.setMsgErrorOnGrid(dac.getMsgErrorOnGrid());

// A null imp730Orig is skipped, so the DTO keeps its default. intValue drops any fraction, so a
// Double of 12.7 arrives as 12.
if(dac.getImp730Orig() != null)
    gpxDTOVoxcom.setImp730Orig (dac.getImp730Orig().intValue());
gpxDTOVoxcom.setDacElab( CdtMapper.toCdtDTOPkLite(dac.getDacElab()) );
if(dac.getIdExport() != null)
    gpxDTOVoxcom.setIdExport (dac.getIdExport().intValue());
// Runs only after every field is set, so it works on the completed DTO.
CdtMapper.resolveToString(gpxDTOVoxcom,dac);
return(gpxDTOVoxcom);
}

@Override
public GpxDTOVoxcom[] toDTO(GpxDACVoxcom[] dac)
throws WebException
{
if(dac == null)
    return null;
GpxDTOVoxcom[] gpxDTOVoxcomTmp = new GpxDTOVoxcom[dac.length];

// Runs once, with the still-empty output array and the whole input, before any element reaches
// toDTO and its toCdtDTOUserLog calls.
cdtMapper.loadUserLogCache( gpxDTOVoxcomTmp, dac );

// The counter i runs alongside the for-each so each result lands at its source index. A null
// element yields a null entry because toDTO returns null for it.
int i = 0;
for(GpxDACVoxcom gpxDACVoxcom : dac) {
 gpxDTOVoxcomTmp[i] = toDTO(gpxDACVoxcom);
 i++;
 }
return(gpxDTOVoxcomTmp);
}

@Override
public List<GpxDTOVoxcom> toDTO(List<GpxDACVoxcom> dac)
throws WebException
{
if(dac == null)
    return null;
List<GpxDTOVoxcom> list = new ArrayList<GpxDTOVoxcom>( dac.size() );
// The list has capacity dac.size() but no elements yet when passed here. Elements are appended in
// input order by the loop that follows.
cdtMapper.loadUserLogCache( list, dac );
for(GpxDACVoxcom item : dac) {
 list.add(toDTO(item));
 }
return(list);
}

@Override
public List<GpxDTOVoxcom> toDTOList(GpxDACVoxcom[] dac)
throws WebException
{
if(dac == null)
    return null;
List<GpxDTOVoxcom> list = new ArrayList<GpxDTOVoxcom>(dac.length);
cdtMapper.loadUserLogCache( list, dac );
for(GpxDACVoxcom item : dac) {
 list.add(toDTO(item));
 }
return(list);
}

@Override
public GpxDTOVoxcom[] toDTOArray(List<GpxDACVoxcom> dac)
throws WebException
{
if(dac == null)
    return null;
GpxDTOVoxcom[] gpxDTOVoxcomTmp = new GpxDTOVoxcom[dac.size()];

// Same order as the array overload: loadUserLogCache runs once on the empty array before any
// element is converted.
cdtMapper.loadUserLogCache( gpxDTOVoxcomTmp, dac );

int i = 0;
for(GpxDACVoxcom gpxDACVoxcom : dac) {
 gpxDTOVoxcomTmp[i] = toDTO(gpxDACVoxcom);
 i++;
 }
return(gpxDTOVoxcomTmp);
}

@Override
public GpxDACVoxcom toDAC(GpxDTOVoxcom dto)
throws WebException
{
if(dto == null)
    return null;

// lookup supplies the DAC instance that gets filled. Its result is used below without a null
// check, so it must return an object.
GpxDACVoxcom gpxDACVoxcom = cdtMapper.lookup(dto, GpxDACVoxcom.class);
cdtMapper.resolveFakeProxy(dto,gpxDACVoxcom);

gpxDACVoxcom.setMessages( msgMessagesMapper.toMsgDacContainer(dto.getMessages()) );
gpxDACVoxcom.setPkid(dto.getPkid());
gpxDACVoxcom.setCRUD(dto.getCRUD());
gpxDACVoxcom.setDataIns(dto.getDataIns());
gpxDACVoxcom.setDataUpd(dto.getDataUpd());
gpxDACVoxcom.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(),Long.class) );
gpxDACVoxcom.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(),Long.class) );
gpxDACVoxcom.setCountUpd(dto.getCountUpd());
// Going back, references are rebuilt with cdtMapper.resolve and an explicit DAC class. Raplavcom
// and voce go through the nested mappers' toDAC instead.
gpxDACVoxcom.setCedolino( cdtMapper.resolve(dto.getCedolino(),GpxDACCedolino.class) );
gpxDACVoxcom.setRaplavcom( (GpxDACRaplav)gpxRaplavMapper.toDAC(dto.getRaplavcom()) );
gpxDACVoxcom.setVoce( (GpxDACVoce)gpxVoceMapper.toDAC(dto.getVoce()) );
gpxDACVoxcom.setDesVoxagg(dto.getDesVoxagg());
gpxDACVoxcom.setDesVoxagg2(dto.getDesVoxagg2());
gpxDACVoxcom.setDesVoxagg3(dto.getDesVoxagg3());
gpxDACVoxcom.setQtaAnno(dto.getQtaAnno());
gpxDACVoxcom.setQtaMese(dto.getQtaMese());
gpxDACVoxcom.setQtaMeseal(dto.getQtaMeseal());
gpxDACVoxcom.setDtaInizio(dto.getDtaInizio());
gpxDACVoxcom.setDtaFine(dto.getDtaFine());
gpxDACVoxcom.setFlgCassa(dto.getFlgCassa());
gpxDACVoxcom.setCodComunicazione(dto.getCodComunicazione());
gpxDACVoxcom.setQtaVox(dto.getQtaVox());
gpxDACVoxcom.setImpDbvox(dto.getImpDbvox());
gpxDACVoxcom.setImpVox(dto.getImpVox());
gpxDACVoxcom.setFlgComtassa(dto.getFlgComtassa());
gpxDACVoxcom.setTipotass( cdtMapper.resolve(dto.getTipotass(),GpxDACTipotass.class) );
gpxDACVoxcom.setDesProposta(dto.getDesProposta());
gpxDACVoxcom.setCodOrigine(dto.getCodOrigine());
gpxDACVoxcom.setFlgSospesa(dto.getFlgSospesa());
gpxDACVoxcom.setFlgVoxelab(dto.getFlgVoxelab());
gpxDACVoxcom.setDebito( cdtMapper.resolve(dto.getDebito(),GpxDACDebito.class) );
gpxDACVoxcom.setEventopers( cdtMapper.resolve(dto.getEventopers(),GpxDACEventopers.class) );
gpxDACVoxcom.setFondipenscat( cdtMapper.resolve(dto.getFondipenscat(),GpxDACFondipenscat.class) );
gpxDACVoxcom.setIdElabSelezionata(dto.getIdElabSelezionata());
gpxDACVoxcom.setRapLavCompute( cdtMapper.resolve(dto.getRapLavCompute(),GpxDACRaplav.class) );
gpxDACVoxcom.setDacElab( cdtMapper.resolve(dto.getDacElab(),GpxDACElab.class) );
gpxDACVoxcom.setMsgErrorOnGrid(dto.getMsgErrorOnGrid());
gpxDACVoxcom.setImporto730( cdtMapper.resolve(dto.getImporto730(),GpxDAC730importo.class) );

// A null imp730Orig leaves the field as lookup returned it. Otherwise the value widens with
// doubleValue, so 12 becomes 12.0.
if(dto.getImp730Orig() != null)
    gpxDACVoxcom.setImp730Orig (dto.getImp730Orig().doubleValue());
gpxDACVoxcom.setCurrIncarico( cdtMapper.resolve(dto.getCurrIncarico(),GpxDACCurriculum.class) );
// Widened from the DTO value with longValue; a null is skipped and leaves the DAC field untouched.
if(dto.getIdExport() != null)
    gpxDACVoxcom.setIdExport (dto.getIdExport().longValue());
// Called last, after countUpd was copied from the DTO earlier in the method, so it sees the final
// state of both objects.
CdtMapper.resolveCountUpd(dto,gpxDACVoxcom);
return(gpxDACVoxcom);
}

@Override
public GpxDACVoxcom[] toDAC(GpxDTOVoxcom[] dto)
throws WebException
{
if(dto == null)
    return null;
// Unlike the toDTO collection overloads, the DTO-to-DAC overloads make no loadUserLogCache call
// before looping.
GpxDACVoxcom[] gpxDACVoxcomTmp = new GpxDACVoxcom[dto.length];
int i = 0;
for(GpxDTOVoxcom gpxDTOVoxcom : dto) {
 gpxDACVoxcomTmp[i] = toDAC(gpxDTOVoxcom);
 i++;
 }
return(gpxDACVoxcomTmp);
}

@Override
public List<GpxDACVoxcom> toDAC(List<GpxDTOVoxcom> dto)
throws WebException
{
if(dto == null)
    return null;
List<GpxDACVoxcom> list = new ArrayList<GpxDACVoxcom>( dto.size() );
for(GpxDTOVoxcom item : dto) {
 list.add(toDAC(item));
 }
return(list);
}

@Override
public List<GpxDACVoxcom> toDACList(GpxDTOVoxcom[] dto)
throws WebException
{
if(dto == null)
    return null;
List<GpxDACVoxcom> list = new ArrayList<GpxDACVoxcom>( dto.length );
for(GpxDTOVoxcom item : dto) {
 list.add(toDAC(item));
 }
return(list);
}

@Override
public GpxDACVoxcom[] toDACArray(List<GpxDTOVoxcom> dto)
throws WebException
{
if(dto == null)
    return null;
GpxDACVoxcom[] gpxDACVoxcomTmp = new GpxDACVoxcom[dto.size()];
int i = 0;
for(GpxDTOVoxcom gpxDTOVoxcom : dto) {
 gpxDACVoxcomTmp[i] = toDAC(gpxDTOVoxcom);
 i++;
 }
return(gpxDACVoxcomTmp);
}

@Override
public GpxDACVoxcom copyFieldsFromDtoToDac( GpxDTOVoxcom dto, GpxDACVoxcom dac )
throws WebException
{
// A null dto returns null and leaves dac unchanged. Otherwise dac must be non-null, since its
// setters are called directly.
if(dto == null)
    return null;
cdtMapper.resolveFakeProxy(dto,dac);

dac.setMessages( msgMessagesMapper.toMsgDacContainer(dto.getMessages()) );
dac.setPkid(dto.getPkid());
dac.setCRUD(dto.getCRUD());
dac.setDataIns(dto.getDataIns());
dac.setDataUpd(dto.getDataUpd());
dac.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(),Long.class) );
dac.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(),Long.class) );
dac.setCountUpd(dto.getCountUpd());
dac.setCedolino( cdtMapper.resolve(dto.getCedolino(),GpxDACCedolino.class) );
// An existing nested raplavcom DAC is reused and updated in place. Only when dac has none is one
// obtained through lookup. A null DTO raplavcom clears the reference on dac.
if( dto.getRaplavcom() != null ) {
        if(dac.getRaplavcom() == null)
         dac.setRaplavcom( cdtMapper.lookup(dto.getRaplavcom(),GpxDACRaplav.class) );
        gpxRaplavMapper.copyFieldsFromDtoToDac( dto.getRaplavcom(), dac.getRaplavcom() );
} else
    dac.setRaplavcom( null );
// Voce follows the same rule as raplavcom: reuse and update in place, look up only when missing,
// clear when the DTO has none.
if( dto.getVoce() != null ) {
        if(dac.getVoce() == null)
         dac.setVoce( cdtMapper.lookup(dto.getVoce(),GpxDACVoce.class) );
        gpxVoceMapper.copyFieldsFromDtoToDac( dto.getVoce(), dac.getVoce() );
} else
    dac.setVoce( null );
dac.setDesVoxagg(dto.getDesVoxagg());
dac.setDesVoxagg2(dto.getDesVoxagg2());
dac.setDesVoxagg3(dto.getDesVoxagg3());
dac.setQtaAnno(dto.getQtaAnno());
dac.setQtaMese(dto.getQtaMese());
dac.setQtaMeseal(dto.getQtaMeseal());
dac.setDtaInizio(dto.getDtaInizio());
dac.setDtaFine(dto.getDtaFine());
dac.setFlgCassa(dto.getFlgCassa());
dac.setCodComunicazione(dto.getCodComunicazione());
dac.setQtaVox(dto.getQtaVox());
dac.setImpDbvox(dto.getImpDbvox());
dac.setImpVox(dto.getImpVox());
dac.setFlgComtassa(dto.getFlgComtassa());
dac.setTipotass( cdtMapper.resolve(dto.getTipotass(),GpxDACTipotass.class) );
dac.setDesProposta(dto.getDesProposta());
dac.setCodOrigine(dto.getCodOrigine());
dac.setFlgSospesa(dto.getFlgSospesa());
dac.setFlgVoxelab(dto.getFlgVoxelab());
dac.setDebito( cdtMapper.resolve(dto.getDebito(),GpxDACDebito.class) );
dac.setEventopers( cdtMapper.resolve(dto.getEventopers(),GpxDACEventopers.class) );
dac.setFondipenscat( cdtMapper.resolve(dto.getFondipenscat(),GpxDACFondipenscat.class) );
dac.setIdElabSelezionata(dto.getIdElabSelezionata());
// rapLavCompute is resolved as a reference, not copied field by field like raplavcom above, even
// though both are GpxDACRaplav.
dac.setRapLavCompute( cdtMapper.resolve(dto.getRapLavCompute(),GpxDACRaplav.class) );
dac.setDacElab( cdtMapper.resolve(dto.getDacElab(),GpxDACElab.class) );
dac.setMsgErrorOnGrid(dto.getMsgErrorOnGrid());
dac.setImporto730( cdtMapper.resolve(dto.getImporto730(),GpxDAC730importo.class) );

// Null imp730Orig and idExport are skipped, so dac keeps whatever values it already held, unlike
// toDAC, which starts from a looked-up object.
if(dto.getImp730Orig() != null)
    dac.setImp730Orig (dto.getImp730Orig().doubleValue());
dac.setCurrIncarico( cdtMapper.resolve(dto.getCurrIncarico(),GpxDACCurriculum.class) );
if(dto.getIdExport() != null)
    dac.setIdExport (dto.getIdExport().longValue());
CdtMapper.resolveCountUpd(dto,dac);
return(dac);
}

}
