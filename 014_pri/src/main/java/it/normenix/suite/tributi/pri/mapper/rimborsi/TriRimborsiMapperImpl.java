package it.normenix.suite.tributi.pri.mapper.rimborsi;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsi;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDACFormePag;
import it.saga.pubblici.tributi.TriDACRichiestaRimborso;
import it.saga.pubblici.tributi.TriDACSpedizioni;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TriDACRichiestaRimborso and TriDTORimborsi, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriRimborsiMapperImpl extends TriRimborsiMapper {

    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final TriRimborsiContiDepositoGridMapper triRimborsiContiDepositoGridMapper = Mappers.getMapper( TriRimborsiContiDepositoGridMapper.class );

    @Override
    public TriDTORimborsi toDTO(TriDACRichiestaRimborso arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        TriDTORimborsi triDTORimborsi = new TriDTORimborsi();
        TriDTORimborsi target = cdtMapper.resolveProxy( triDTORimborsi, arg0 );
        if ( target != null ) {
            return target;
        }

        triDTORimborsi.setMessages( msgMessagesMapper.toMsgDTOContainer( arg0.getMessages() ) );
        triDTORimborsi.setCRUD( arg0.getCRUD() );
        triDTORimborsi.setPkid( arg0.getPkid() );
        triDTORimborsi.setDataIns( arg0.getDataIns() );
        triDTORimborsi.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( arg0.getIdUtenteIns() ) );
        triDTORimborsi.setDataUpd( arg0.getDataUpd() );
        triDTORimborsi.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( arg0.getIdUtenteUpd() ) );
        triDTORimborsi.setCountUpd( arg0.getCountUpd() );
        triDTORimborsi.setAppPrefix( arg0.getAppPrefix() );
        triDTORimborsi.setContribuente( CdtMapper.toCdtDTOPkLite( arg0.getContribuente() ) );
        triDTORimborsi.setDichiarante( CdtMapper.toCdtDTOPkLite( arg0.getDichiarante() ) );
        triDTORimborsi.setAnnoImposta( arg0.getAnnoImposta() );
        triDTORimborsi.setOggetto( arg0.getOggetto() );
        triDTORimborsi.setDataRichiesta( arg0.getDataRichiesta() );
        triDTORimborsi.setDataEsito( arg0.getDataEsito() );
        triDTORimborsi.setCausaRimborso( arg0.getCausaRimborso() );
        triDTORimborsi.setTipoPagamento( arg0.getTipoPagamento() );
        triDTORimborsi.setStato( arg0.getStato() );
        triDTORimborsi.setQualificaDichiarante( arg0.getQualificaDichiarante() );
        triDTORimborsi.setDes( arg0.getDes() );
        triDTORimborsi.setNumProtocollo( arg0.getNumProtocollo() );
        triDTORimborsi.setDataProtocollo( arg0.getDataProtocollo() );
        triDTORimborsi.setImportoRichiesto( arg0.getImportoRichiesto() );
        triDTORimborsi.setFormaPagamento( CdtMapper.toCdtDTOPkLite( arg0.getFormaPagamento() ) );
        triDTORimborsi.setRiferimentoRimb( arg0.getRiferimentoRimb() );
        triDTORimborsi.setNotaCredito( CdtMapper.toCdtDTOPkLite( arg0.getNotaCredito() ) );
        triDTORimborsi.setSpedizione( CdtMapper.toCdtDTOPkLite( arg0.getSpedizione() ) );
        triDTORimborsi.setNote( arg0.getNote() );
        triDTORimborsi.setDesAttesa( arg0.getDesAttesa() );
        triDTORimborsi.setDetMotivoDiniego( arg0.getDetMotivoDiniego() );
        triDTORimborsi.setImportoRimborsabile( arg0.getImportoRimborsabile() );
        triDTORimborsi.setImportoRimborsato( arg0.getImportoRimborsato() );
        triDTORimborsi.setImportoDaRimborsare( arg0.getImportoDaRimborsare() );
        triDTORimborsi.setLstContoDeposito( triRimborsiContiDepositoGridMapper.toDTO( arg0.getLstContoDeposito() ) );
        triDTORimborsi.setIdComune( arg0.getIdComune() );

        afterMappingFromDACToDTO( triDTORimborsi, arg0 );

        CdtMapper.resolveToString( triDTORimborsi, arg0 );
        return triDTORimborsi;
    }

    @Override
    public TriDTORimborsi[] toDTO(TriDACRichiestaRimborso[] arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        TriDTORimborsi[] triDTORimborsiTmp = new TriDTORimborsi[arg0.length];
        cdtMapper.loadUserLogCache( triDTORimborsiTmp, arg0 );
        int i = 0;
        for ( TriDACRichiestaRimborso triDACRichiestaRimborso : arg0 ) {
            triDTORimborsiTmp[i] = toDTO( triDACRichiestaRimborso );
            i++;
        }

        return triDTORimborsiTmp;
    }

    @Override
    public List<TriDTORimborsi> toDTO(List<TriDACRichiestaRimborso> arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        List<TriDTORimborsi> list = new ArrayList<TriDTORimborsi>( arg0.size() );
        cdtMapper.loadUserLogCache( list, arg0 );
        for ( TriDACRichiestaRimborso triDACRichiestaRimborso : arg0 ) {
            list.add( toDTO( triDACRichiestaRimborso ) );
        }

        return list;
    }

    @Override
    public List<TriDTORimborsi> toDTOList(TriDACRichiestaRimborso[] arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        List<TriDTORimborsi> list = new ArrayList<TriDTORimborsi>( arg0.length );
        cdtMapper.loadUserLogCache( list, arg0 );
        for ( TriDACRichiestaRimborso triDACRichiestaRimborso : arg0 ) {
            list.add( toDTO( triDACRichiestaRimborso ) );
        }

        return list;
    }

    @Override
    public TriDTORimborsi[] toDTOArray(List<TriDACRichiestaRimborso> arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        TriDTORimborsi[] triDTORimborsiTmp = new TriDTORimborsi[arg0.size()];
        cdtMapper.loadUserLogCache( triDTORimborsiTmp, arg0 );
        int i = 0;
        for ( TriDACRichiestaRimborso triDACRichiestaRimborso : arg0 ) {
            triDTORimborsiTmp[i] = toDTO( triDACRichiestaRimborso );
            i++;
        }

        return triDTORimborsiTmp;
    }

    @Override
    public TriDACRichiestaRimborso toDAC(TriDTORimborsi arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        TriDACRichiestaRimborso triDACRichiestaRimborso = new TriDACRichiestaRimborso();

        triDACRichiestaRimborso.setPkid( arg0.getPkid() );
        triDACRichiestaRimborso.setMessages( msgMessagesMapper.toMsgDacContainer( arg0.getMessages() ) );
        triDACRichiestaRimborso.setCRUD( arg0.getCRUD() );
        triDACRichiestaRimborso.setDataIns( arg0.getDataIns() );
        triDACRichiestaRimborso.setIdUtenteIns( cdtMapper.resolve(arg0.getIdUtenteIns(), Long.class) );
        triDACRichiestaRimborso.setDataUpd( arg0.getDataUpd() );
        triDACRichiestaRimborso.setIdUtenteUpd( cdtMapper.resolve(arg0.getIdUtenteUpd(), Long.class) );
        triDACRichiestaRimborso.setCountUpd( arg0.getCountUpd() );
        triDACRichiestaRimborso.setAppPrefix( arg0.getAppPrefix() );
        triDACRichiestaRimborso.setDes( arg0.getDes() );
        triDACRichiestaRimborso.setContribuente( cdtMapper.resolve(arg0.getContribuente(), An1DACAnagrafeUnica.class) );
        triDACRichiestaRimborso.setDichiarante( cdtMapper.resolve(arg0.getDichiarante(), An1DACAnagrafeUnica.class) );
        triDACRichiestaRimborso.setFormaPagamento( cdtMapper.resolve(arg0.getFormaPagamento(), PagDACFormePag.class) );
        triDACRichiestaRimborso.setSpedizione( cdtMapper.resolve(arg0.getSpedizione(), TriDACSpedizioni.class) );
        triDACRichiestaRimborso.setNumProtocollo( arg0.getNumProtocollo() );
        triDACRichiestaRimborso.setDataProtocollo( arg0.getDataProtocollo() );
        triDACRichiestaRimborso.setImportoRimborsato( arg0.getImportoRimborsato() );
        triDACRichiestaRimborso.setStato( arg0.getStato() );
        triDACRichiestaRimborso.setDesAttesa( arg0.getDesAttesa() );
        triDACRichiestaRimborso.setDataEsito( arg0.getDataEsito() );
        triDACRichiestaRimborso.setDetMotivoDiniego( arg0.getDetMotivoDiniego() );
        triDACRichiestaRimborso.setAnnoImposta( arg0.getAnnoImposta() );
        triDACRichiestaRimborso.setOggetto( arg0.getOggetto() );
        triDACRichiestaRimborso.setDataRichiesta( arg0.getDataRichiesta() );
        triDACRichiestaRimborso.setCausaRimborso( arg0.getCausaRimborso() );
        triDACRichiestaRimborso.setTipoPagamento( arg0.getTipoPagamento() );
        triDACRichiestaRimborso.setImportoRichiesto( arg0.getImportoRichiesto() );
        triDACRichiestaRimborso.setRiferimentoRimb( arg0.getRiferimentoRimb() );
        triDACRichiestaRimborso.setQualificaDichiarante( arg0.getQualificaDichiarante() );
        triDACRichiestaRimborso.setNote( arg0.getNote() );
        triDACRichiestaRimborso.setIdComune( arg0.getIdComune() );
        triDACRichiestaRimborso.setNotaCredito( cdtMapper.resolve(arg0.getNotaCredito(), PagDACDocTestata.class) );

        afterMappingFromDTOToDAC( triDACRichiestaRimborso, arg0 );

        CdtMapper.resolveCountUpd( arg0, triDACRichiestaRimborso );
        return triDACRichiestaRimborso;
    }

    @Override
    public TriDACRichiestaRimborso[] toDAC(TriDTORimborsi[] arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        TriDACRichiestaRimborso[] triDACRichiestaRimborsoTmp = new TriDACRichiestaRimborso[arg0.length];
        int i = 0;
        for ( TriDTORimborsi triDTORimborsi : arg0 ) {
            triDACRichiestaRimborsoTmp[i] = toDAC( triDTORimborsi );
            i++;
        }

        return triDACRichiestaRimborsoTmp;
    }

    @Override
    public List<TriDACRichiestaRimborso> toDAC(List<TriDTORimborsi> arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        List<TriDACRichiestaRimborso> list = new ArrayList<TriDACRichiestaRimborso>( arg0.size() );
        for ( TriDTORimborsi triDTORimborsi : arg0 ) {
            list.add( toDAC( triDTORimborsi ) );
        }

        return list;
    }

    @Override
    public List<TriDACRichiestaRimborso> toDACList(TriDTORimborsi[] arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        List<TriDACRichiestaRimborso> list = new ArrayList<TriDACRichiestaRimborso>( arg0.length );
        for ( TriDTORimborsi triDTORimborsi : arg0 ) {
            list.add( toDAC( triDTORimborsi ) );
        }

        return list;
    }

    @Override
    public TriDACRichiestaRimborso[] toDACArray(List<TriDTORimborsi> arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        TriDACRichiestaRimborso[] triDACRichiestaRimborsoTmp = new TriDACRichiestaRimborso[arg0.size()];
        int i = 0;
        for ( TriDTORimborsi triDTORimborsi : arg0 ) {
            triDACRichiestaRimborsoTmp[i] = toDAC( triDTORimborsi );
            i++;
        }

        return triDACRichiestaRimborsoTmp;
    }

    @Override
    public TriDACRichiestaRimborso copyFieldsFromDtoToDac(TriDTORimborsi arg0, TriDACRichiestaRimborso arg1) throws WebException {
        if ( arg0 == null ) {
            return arg1;
        }

        arg1.setPkid( arg0.getPkid() );
        arg1.setMessages( msgMessagesMapper.toMsgDacContainer( arg0.getMessages() ) );
        arg1.setCRUD( arg0.getCRUD() );
        arg1.setDataIns( arg0.getDataIns() );
        arg1.setIdUtenteIns( cdtMapper.resolve(arg0.getIdUtenteIns(), Long.class) );
        arg1.setDataUpd( arg0.getDataUpd() );
        arg1.setIdUtenteUpd( cdtMapper.resolve(arg0.getIdUtenteUpd(), Long.class) );
        arg1.setCountUpd( arg0.getCountUpd() );
        arg1.setAppPrefix( arg0.getAppPrefix() );
        arg1.setDes( arg0.getDes() );
        arg1.setContribuente( cdtMapper.resolve(arg0.getContribuente(), An1DACAnagrafeUnica.class) );
        arg1.setDichiarante( cdtMapper.resolve(arg0.getDichiarante(), An1DACAnagrafeUnica.class) );
        arg1.setFormaPagamento( cdtMapper.resolve(arg0.getFormaPagamento(), PagDACFormePag.class) );
        arg1.setSpedizione( cdtMapper.resolve(arg0.getSpedizione(), TriDACSpedizioni.class) );
        arg1.setNumProtocollo( arg0.getNumProtocollo() );
        arg1.setDataProtocollo( arg0.getDataProtocollo() );
        arg1.setImportoRimborsato( arg0.getImportoRimborsato() );
        arg1.setStato( arg0.getStato() );
        arg1.setDesAttesa( arg0.getDesAttesa() );
        arg1.setDataEsito( arg0.getDataEsito() );
        arg1.setDetMotivoDiniego( arg0.getDetMotivoDiniego() );
        arg1.setAnnoImposta( arg0.getAnnoImposta() );
        arg1.setOggetto( arg0.getOggetto() );
        arg1.setDataRichiesta( arg0.getDataRichiesta() );
        arg1.setCausaRimborso( arg0.getCausaRimborso() );
        arg1.setTipoPagamento( arg0.getTipoPagamento() );
        arg1.setImportoRichiesto( arg0.getImportoRichiesto() );
        arg1.setRiferimentoRimb( arg0.getRiferimentoRimb() );
        arg1.setQualificaDichiarante( arg0.getQualificaDichiarante() );
        arg1.setNote( arg0.getNote() );
        arg1.setIdComune( arg0.getIdComune() );
        arg1.setNotaCredito( cdtMapper.resolve(arg0.getNotaCredito(), PagDACDocTestata.class) );
        afterMappingFromDTOToDAC( arg1, arg0 );

        CdtMapper.resolveCountUpd( arg0, arg1 );
        return arg1;
    }
}
