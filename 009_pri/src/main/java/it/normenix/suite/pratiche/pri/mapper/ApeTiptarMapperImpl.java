/*
 * Converts ApeDACTiptar objects to ApeDTOTiptar objects and back, one field at a time. Nested
 * values such as messages, user ids, fasce references and documents are handed to the CdtMapper,
 * MsgMessagesMapper and RepDocumentMapper held in final fields. Each array and list variant checks
 * its input for null, then calls the single-object toDTO or toDAC on each element in order. Output
 * order therefore matches input order, and a null element becomes a null entry. Only the batches
 * that produce DTOs call loadUserLogCache, and they call it before converting any element. toDAC
 * starts from the object returned by lookup, while copyFieldsFromDtoToDac writes into a dac the
 * caller passes in.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTiptar;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTiptar;
import it.saga.pubblici.tributi.TriDACFasce;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class ApeTiptarMapperImpl extends ApeTiptarMapper {

    /**
     * These collaborators are fetched once per mapper instance from MapStruct's Mappers factory,
     * and every conversion below goes through these same instances.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final RepDocumentMapper repDocumentMapper = Mappers.getMapper( RepDocumentMapper.class );

    @Override
    public ApeDTOTiptar toDTO(ApeDACTiptar dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        ApeDTOTiptar apeDTOTiptar = new ApeDTOTiptar();

        // When resolveProxy returns a non-null object, that object is returned as it is and none
        // of the field copies below run. The new apeDTOTiptar is filled only when resolveProxy
        // returns null.
        ApeDTOTiptar target = cdtMapper.resolveProxy(apeDTOTiptar, dac);
        if (target != null) {
            return target;
        }

        apeDTOTiptar.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        apeDTOTiptar.setCRUD( dac.getCRUD() );
        apeDTOTiptar.setPkid( dac.getPkid() );
        apeDTOTiptar.setDataIns( dac.getDataIns() );
        // User ids on the DTO side become user-log objects through the instance mapper. toDAC
        // turns them back into Long values with resolve.
        apeDTOTiptar.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        apeDTOTiptar.setDataUpd( dac.getDataUpd() );
        apeDTOTiptar.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        apeDTOTiptar.setCountUpd( dac.getCountUpd() );
        // Fasce references go through the static toCdtDTOPkLite instead of a full mapping. toDAC
        // rebuilds them with resolve(..., TriDACFasce.class).
        apeDTOTiptar.setFasciacc( CdtMapper.toCdtDTOPkLite( dac.getFasciacc() ) );
        apeDTOTiptar.setFasciaou( CdtMapper.toCdtDTOPkLite( dac.getFasciaou() ) );
        apeDTOTiptar.setFgcalcolo( repDocumentMapper.toDTO( dac.getFgcalcolo() ) );
        apeDTOTiptar.setFgstralcio( repDocumentMapper.toDTO( dac.getFgstralcio() ) );
        apeDTOTiptar.setDinival( dac.getDinival() );
        apeDTOTiptar.setDfinval( dac.getDfinval() );
        apeDTOTiptar.setTardesc( dac.getTardesc() );
        apeDTOTiptar.setG6056( dac.getG6056() );
        apeDTOTiptar.setCmcoef( dac.getCmcoef() );
        apeDTOTiptar.setPerres( dac.getPerres() );
        apeDTOTiptar.setCmpuni( dac.getCmpuni() );
        apeDTOTiptar.setAppPrefix( dac.getAppPrefix() );
        apeDTOTiptar.setCoefag( dac.getCoefag() );
        apeDTOTiptar.setUnitaCostoNuovo( dac.getUnitaCostoNuovo() );
        apeDTOTiptar.setUnitaCostoRistrutturato( dac.getUnitaCostoRistrutturato() );
        apeDTOTiptar.setCcmin( dac.getCcmin() );

        // resolveToString runs after every field is set, so it receives the fully populated DTO.
        // Moving this call earlier would hand it a partly filled object.
        CdtMapper.resolveToString(apeDTOTiptar, dac);

        return apeDTOTiptar;
    }

    @Override
    public ApeDTOTiptar[] toDTO(ApeDACTiptar[] dacArray) throws WebException {
        if ( dacArray == null ) {
            return null;
        }

        // The target array is still all nulls when loadUserLogCache runs. It is called once for
        // the whole batch, before any element is converted.
        ApeDTOTiptar[] apeDTOTiptarTmp = new ApeDTOTiptar[dacArray.length];
        cdtMapper.loadUserLogCache(apeDTOTiptarTmp, dacArray);

        // i keeps output slot k paired with input element k. For example, an input of three
        // elements with null in the middle gives [dto, null, dto].
        int i = 0;
        for ( ApeDACTiptar apeDACTiptar : dacArray ) {
            apeDTOTiptarTmp[i] = toDTO( apeDACTiptar );
            i++;
        }

        return apeDTOTiptarTmp;
    }

    @Override
    public List<ApeDTOTiptar> toDTO(List<ApeDACTiptar> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        // The capacity is preset to the input size, but the list is still empty when it is passed
        // to loadUserLogCache. It grows only through add.
        List<ApeDTOTiptar> list = new ArrayList<>(dacList.size());
        cdtMapper.loadUserLogCache(list, dacList);

        for ( ApeDACTiptar apeDACTiptar : dacList ) {
            list.add( toDTO( apeDACTiptar ) );
        }

        return list;
    }

    @Override
    public List<ApeDTOTiptar> toDTOList(ApeDACTiptar[] array) throws WebException {
        if ( array == null ) {
            return null;
        }

        // This follows the list variant: one cache call on the empty list, then one toDTO per
        // array element in order.
        List<ApeDTOTiptar> list = new ArrayList<>(array.length);
        cdtMapper.loadUserLogCache(list, array);
        for ( ApeDACTiptar apeDACTiptar : array ) {
            list.add( toDTO( apeDACTiptar ) );
        }

        return list;
    }

    @Override
    public ApeDTOTiptar[] toDTOArray(List<ApeDACTiptar> list) throws WebException {
        if ( list == null ) {
            return null;
        }

        // The array is sized from list.size() before iteration begins, so the list must not change
        // size while it is being mapped.
        ApeDTOTiptar[] apeDTOTiptarTmp = new ApeDTOTiptar[list.size()];
        cdtMapper.loadUserLogCache(apeDTOTiptarTmp, list);

        int i = 0;
        for ( ApeDACTiptar apeDACTiptar : list ) {
            apeDTOTiptarTmp[i] = toDTO( apeDACTiptar );
            i++;
        }

        return apeDTOTiptarTmp;
    }

    @Override
    public ApeDACTiptar toDAC(ApeDTOTiptar dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target comes from lookup, not a constructor. resolveFakeProxy runs before the
        // copies, so the setters below overwrite any of these fields it touched.
        ApeDACTiptar apeDACTiptar = cdtMapper.lookup(dto, ApeDACTiptar.class);
        cdtMapper.resolveFakeProxy(dto, apeDACTiptar);

        apeDACTiptar.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        apeDACTiptar.setPkid( dto.getPkid() );
        apeDACTiptar.setCRUD( dto.getCRUD() );
        apeDACTiptar.setDataIns( dto.getDataIns() );
        apeDACTiptar.setDataUpd( dto.getDataUpd() );
        apeDACTiptar.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        apeDACTiptar.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        apeDACTiptar.setCountUpd( dto.getCountUpd() );
        apeDACTiptar.setFasciacc( cdtMapper.resolve( dto.getFasciacc(), TriDACFasce.class ) );
        apeDACTiptar.setFasciaou( cdtMapper.resolve( dto.getFasciaou(), TriDACFasce.class ) );
        // Unlike copyFieldsFromDtoToDac, this path gets both documents from
        // repDocumentMapper.toDAC and does not reuse an existing instance.
        apeDACTiptar.setFgcalcolo( repDocumentMapper.toDAC( dto.getFgcalcolo() ) );
        apeDACTiptar.setFgstralcio( repDocumentMapper.toDAC( dto.getFgstralcio() ) );
        apeDACTiptar.setDinival( dto.getDinival() );
        apeDACTiptar.setDfinval( dto.getDfinval() );
        apeDACTiptar.setTardesc( dto.getTardesc() );
        apeDACTiptar.setG6056( dto.getG6056() );
        apeDACTiptar.setCmcoef( dto.getCmcoef() );
        apeDACTiptar.setPerres( dto.getPerres() );
        apeDACTiptar.setCmpuni( dto.getCmpuni() );
        apeDACTiptar.setAppPrefix( dto.getAppPrefix() );
        apeDACTiptar.setCoefag( dto.getCoefag() );
        apeDACTiptar.setUnitaCostoNuovo( dto.getUnitaCostoNuovo() );
        apeDACTiptar.setUnitaCostoRistrutturato( dto.getUnitaCostoRistrutturato() );
        apeDACTiptar.setCcmin( dto.getCcmin() );

        // resolveCountUpd runs after countUpd is copied, so nothing later in this method
        // overwrites what it does to the count.
        CdtMapper.resolveCountUpd(dto, apeDACTiptar);

        return apeDACTiptar;
    }

    @Override
    public ApeDACTiptar[] toDAC(ApeDTOTiptar[] dtoArray) throws WebException {
        if ( dtoArray == null ) {
            return null;
        }

        // DAC-bound batches skip loadUserLogCache and pass each element straight to toDAC.
        ApeDACTiptar[] apeDACTiptarTmp = new ApeDACTiptar[dtoArray.length];

        int i = 0;
        for ( ApeDTOTiptar apeDTOTiptar : dtoArray ) {
            apeDACTiptarTmp[i] = toDAC( apeDTOTiptar );
            i++;
        }

        return apeDACTiptarTmp;
    }

    @Override
    public List<ApeDACTiptar> toDAC(List<ApeDTOTiptar> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        List<ApeDACTiptar> list = new ArrayList<>(dtoList.size());
        for ( ApeDTOTiptar apeDTOTiptar : dtoList ) {
            list.add( toDAC( apeDTOTiptar ) );
        }

        return list;
    }

    @Override
    public List<ApeDACTiptar> toDACList(ApeDTOTiptar[] dtoArray) throws WebException {
        if ( dtoArray == null ) {
            return null;
        }

        List<ApeDACTiptar> list = new ArrayList<>(dtoArray.length);
        for ( ApeDTOTiptar apeDTOTiptar : dtoArray ) {
            list.add( toDAC( apeDTOTiptar ) );
        }

        return list;
    }

    @Override
    public ApeDACTiptar[] toDACArray(List<ApeDTOTiptar> list) throws WebException {
        if ( list == null ) {
            return null;
        }

        ApeDACTiptar[] apeDACTiptarTmp = new ApeDACTiptar[list.size()];

        int i = 0;
        for ( ApeDTOTiptar apeDTOTiptar : list ) {
            apeDACTiptarTmp[i] = toDAC( apeDTOTiptar );
            i++;
        }

        return apeDACTiptarTmp;
    }

    /**
     * If dto is null, this returns null and leaves dac unchanged. Otherwise dac must be non-null,
     * because its setters are called directly and the same object is returned.
     */
    @Override
    public ApeDACTiptar copyFieldsFromDtoToDac(ApeDTOTiptar dto, ApeDACTiptar dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy(dto, dac);

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setFasciacc( cdtMapper.resolve( dto.getFasciacc(), TriDACFasce.class ) );
        dac.setFasciaou( cdtMapper.resolve( dto.getFasciaou(), TriDACFasce.class ) );

        // An existing fgcalcolo document on dac is kept and updated in place, and lookup is used
        // only when dac has none. For example, if dac holds document D and dto carries a document,
        // D's fields are overwritten and dac still points to D. A null in dto clears the
        // reference.
        if ( dto.getFgcalcolo() != null ) {
            if ( dac.getFgcalcolo() == null ) {
                dac.setFgcalcolo( cdtMapper.lookup( dto.getFgcalcolo(), RepDACDocument.class ) );
            }
            repDocumentMapper.copyFieldsFromDtoToDac( dto.getFgcalcolo(), dac.getFgcalcolo() );
        }
        else {
            dac.setFgcalcolo( null );
        }

        // fgstralcio follows the same rule as fgcalcolo: reuse the existing document, call lookup
        // only when dac has none, and clear the reference when dto has none.
        if ( dto.getFgstralcio() != null ) {
            if ( dac.getFgstralcio() == null ) {
                dac.setFgstralcio( cdtMapper.lookup( dto.getFgstralcio(), RepDACDocument.class ) );
            }
            repDocumentMapper.copyFieldsFromDtoToDac( dto.getFgstralcio(), dac.getFgstralcio() );
        }
        else {
            dac.setFgstralcio( null );
        }

        dac.setDinival( dto.getDinival() );
        dac.setDfinval( dto.getDfinval() );
        dac.setTardesc( dto.getTardesc() );
        dac.setG6056( dto.getG6056() );
        dac.setCmcoef( dto.getCmcoef() );
        dac.setPerres( dto.getPerres() );
        dac.setCmpuni( dto.getCmpuni() );
        dac.setAppPrefix( dto.getAppPrefix() );
        dac.setCoefag( dto.getCoefag() );
        dac.setUnitaCostoNuovo( dto.getUnitaCostoNuovo() );
        dac.setUnitaCostoRistrutturato( dto.getUnitaCostoRistrutturato() );
        dac.setCcmin( dto.getCcmin() );

        // As in toDAC, the count adjustment comes last, after countUpd has been copied from dto.
        CdtMapper.resolveCountUpd(dto, dac);

        return dac;
    }
}
